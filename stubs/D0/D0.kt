// Stand-in for kotlin-reflect's LazyJavaResolverContext, and Compose foundation's OverscrollEffect and Modifier.scrollable.
package D0

class D0_2(@JvmField val y: ee.a_2, @JvmField val X: ee.f_2, @JvmField val defaultQualifiers: Lazy<*>)

interface l

object q_2 {
    @JvmStatic
    fun q(
        modifier: J1.r_2, state: Any?, orientation: I0.K0_2, overscrollEffect: l?, enabled: Boolean, reverseDirection: Boolean,
        flingBehavior: I0.m0_2?, interactionSource: Any?, bringIntoViewSpec: Any?
    ): J1.r_2 = modifier
}
