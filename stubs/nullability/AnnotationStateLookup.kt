// Stand-in for kotlin-reflect's nullability annotation lookup lambda (kind, owner).
package nullability

class AnnotationStateLookup(@JvmField val kind: Int, @JvmField val owner: Any?) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = throw UnsupportedOperationException()
}
