// Stand-in for Compose foundation layout: PaddingValues, arrangements, alignment, Spacer, Modifier.size, weight/fill modifiers (b_2.x, b_2.v) and padding (E0_2.b).
package M0

interface s0_2

interface k_2

interface i_2

object b_2 {
    @JvmStatic
    fun h(modifier: J1.r_2, composer: s1.l) {}

    @JvmStatic
    fun x(modifier: Any?, fill: Any?): J1.r_2 = ModifierRef(modifier, fill)

    @JvmStatic
    fun v(value: Any?, defaults: Int): J1.r_2 = ModifierRef(value, null)
}

object E0_2 {
    @JvmStatic
    fun p(modifier: J1.r_2, width: Float, height: Float): J1.r_2 = modifier

    @JvmStatic
    fun b(modifier: J1.r_2, width: Float, height: Float, defaults: Int): J1.r_2 = modifier
}
