// Stand-in for kotlin-reflect's LazyJavaResolverContext, and Compose foundation's OverscrollEffect, Modifier.scrollable and Modifier.background (q_2.e).
package D0

class D0_2(@JvmField val y: ee.a_2, @JvmField val X: ee.f_2, @JvmField val defaultQualifiers: Lazy<*>)

interface l

object q_2 {
    @JvmStatic
    fun e(modifier: J1.r_2, color: Long, shape: K0.l): J1.r_2 = M0.ModifierRef(modifier, color)

    /**
     * Returns the modifier unchanged, where Compose's scrollable chains scroll, fling and
     * overscroll handling onto it.
     */
    @JvmStatic
    fun q(
        modifier: J1.r_2, state: Any?, orientation: I0.K0_2, overscrollEffect: l?, enabled: Boolean, reverseDirection: Boolean,
        flingBehavior: I0.m0_2?, interactionSource: Any?, bringIntoViewSpec: Any?
    ): J1.r_2 = modifier
}
