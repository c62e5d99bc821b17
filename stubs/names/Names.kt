// Stand-in for kotlin-reflect's Name and FqName.
package names

/**
 * Any string is taken here; kotlin-reflect's Name is built through factory methods and marks
 * special names apart.
 */
class Name(private val value: String) {
    fun asString(): String = value
}

class QualifiedName(val value: String)

class ClassId(val packageName: String, val relativeName: String) {
    fun asFqName(): QualifiedName = QualifiedName(if (packageName.isEmpty()) relativeName else "$packageName.$relativeName")
}
