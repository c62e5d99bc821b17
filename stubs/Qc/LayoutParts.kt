// Stand-in for Expo UI's layout helpers (renamed): a size token (q_2.a, dp) and a placement lambda (p_2) that is not run here.
package Qc

object q_2 {
    @JvmField val a: Float = 16f
}

class p_2(@JvmField val offset: Int, @JvmField val kind: Int, @JvmField val placeable: i2.k0_2) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}
