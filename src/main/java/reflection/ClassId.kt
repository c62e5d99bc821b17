/*
 * Identifies a class by its Class object. Equality and hashing use only javaClass, so two ids that
 * differ only in relativeName are equal.
 */
package reflection

import strings.StringUtils
import headers.ClassHeader

internal class ClassId(val javaClass: Class<*>, val relativeName: ClassHeader) {

    fun toClassFileName(): String = StringUtils.replace(javaClass.name, '.', '/') + ".class"

    override fun equals(other: Any?): Boolean =
        (other is ClassId) && (javaClass == other.javaClass)

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = ClassId::class.java.name + ": " + javaClass
}
