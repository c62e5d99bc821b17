// Stand-in for Compose foundation layout's weight and alignment modifiers, the box measure policy and Box (t_2.a, nothing inside): modifiers that carry what they were given; a placement lambda (n_2) not run here.
package M0

class l0_2(@JvmField val fill: Boolean, @JvmField val weight: Float) : J1.r_2

class V_2(@JvmField val alignment: Any?) : J1.r_2

class ModifierRef(@JvmField val base: Any?, @JvmField val detail: Any?) : J1.r_2

class BoxPolicy(@JvmField val alignment: Any?, @JvmField val propagateMinConstraints: Boolean)

class n_2(@JvmField val placeable: i2.k0_2, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}

object t_2 {
    /**
     * Composes nothing for the modifier, unlike Compose's Box, which emits a layout node.
     */
    @JvmStatic
    fun a(modifier: J1.r_2, composer: s1.l, changed: Int) {}

    @JvmStatic
    fun d(alignment: Any?, propagateMinConstraints: Boolean): BoxPolicy = BoxPolicy(alignment, propagateMinConstraints)
}
