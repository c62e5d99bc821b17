// Stand-in for a Compose semantics block lambda (renamed); semantics are not collected here.
package R0

class p_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
