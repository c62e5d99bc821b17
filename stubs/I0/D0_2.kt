// Stand-in for Compose foundation's cursor draw lambda (renamed); nothing is drawn.
package I0

class D0_2(
    @JvmField val cursorState: Any?, @JvmField val mapping: Any?, @JvmField val value: Any?, @JvmField val state: Any?,
    @JvmField val brush: Any?, @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
