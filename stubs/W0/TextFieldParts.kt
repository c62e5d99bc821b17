// Stand-in for Compose foundation's legacy text field state (g0_2, b: has focus) and the animated-visibility alpha effect (u0_2, not run here).
package W0

open class g0_2(@JvmField var focused: Boolean = false) {
    fun b(): Boolean = focused
}

class u0_2(
    @JvmField val animatable: B0.c_2, @JvmField val visible: Boolean, @JvmField val spec: Any?, @JvmField val onFinished: Cd.a_2,
    @JvmField val completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException()
}
