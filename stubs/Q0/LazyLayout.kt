// Stand-in for Compose foundation's LazyLayout, its measure policy, sticky items placement and the scroll/semantics modifiers (nothing is laid out).
package Q0

interface G_2

interface g_2

object j0_2 {
    @JvmField val a: g_2 = object : g_2 {}
}

object p_2 {
    @JvmStatic
    fun o(scrollState: P0.d_2, interactionSource: Any?, reverseScrolling: Boolean, orientation: I0.K0_2): J1.r_2 = J1.o_2.x

    @JvmStatic
    fun p(modifier: J1.r_2, itemProvider: Jd.s_2, state: P0.x_2, orientation: I0.K0_2, userScrollEnabled: Boolean, reverseScrolling: Boolean): J1.r_2 = modifier

    /**
     * Composes nothing, so no item is measured or placed, unlike Compose's LazyLayout.
     */
    @JvmStatic
    fun c(itemProvider: Jd.s_2, modifier: J1.r_2, prefetchState: Any?, measurePolicy: G_2, composer: s1.l, changed: Int) {}
}
