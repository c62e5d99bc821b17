// Stand-in for Compose UI's Modifier.drawWithContent: a modifier that carries its draw block.
package N1

class DrawModifier(@JvmField val base: J1.r_2, @JvmField val onDraw: Function1<Any?, Any?>) : J1.r_2

object h_2 {
    @JvmStatic
    fun g(modifier: J1.r_2, onDraw: Function1<Any?, Any?>): J1.r_2 = DrawModifier(modifier, onDraw)
}
