// Stand-in for Compose foundation's fling behavior and animateDecay (renamed); not run here.
package J0

interface f_2

class a_2

interface b_2 {
    fun u(scope: I0.R0_2, initialValue: Float, initialVelocity: Float, lambda: Function1<*, *>, continuation: f_2): Any?
}

object k_2 {
    @JvmStatic
    fun a(scope: I0.R0_2, initialValue: Float, velocity: Any?, spec: B0.v_2, lambda: Function1<*, *>, continuation: f_2): Any? =
        throw UnsupportedOperationException()
}
