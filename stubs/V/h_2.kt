// Stand-in for Compose UI's Rect to IntRect rounding.
package V

object h_2 {
    @JvmStatic
    fun I(rect: P1.c_2): P1.c_2 = P1.c_2(Math.round(rect.a).toFloat(), Math.round(rect.b).toFloat(), Math.round(rect.c).toFloat(), Math.round(rect.d).toFloat())
}
