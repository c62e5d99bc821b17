// Stand-in for Compose foundation layout: PaddingValues, arrangements, alignment, Spacer, Modifier.size, weight/fill modifiers (b_2.x, b_2.v), padding (E0_2.b, b_2.z), fillMaxWidth (E0_2.e) and height (E0_2.f).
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

    @JvmStatic
    fun z(modifier: J1.r_2, horizontal: Float, vertical: Float, defaults: Int): J1.r_2 = ModifierRef(modifier, floatArrayOf(horizontal, vertical))
}

object E0_2 {
    @JvmStatic
    fun e(modifier: J1.r_2, fraction: Float): J1.r_2 = ModifierRef(modifier, fraction)

    @JvmStatic
    fun f(modifier: J1.r_2, height: Float): J1.r_2 = ModifierRef(modifier, height)

    @JvmStatic
    fun p(modifier: J1.r_2, width: Float, height: Float): J1.r_2 = modifier

    /**
     * Unlike Compose's padding, which adds a padding element, this returns the modifier unchanged
     * and ignores both values.
     */
    @JvmStatic
    fun b(modifier: J1.r_2, width: Float, height: Float, defaults: Int): J1.r_2 = modifier
}
