// Stand-in for Compose foundation layout's weight and alignment modifiers and the box measure policy: modifiers that carry what they were given.
package M0

class l0_2(@JvmField val fill: Boolean, @JvmField val weight: Float) : J1.r_2

class V_2(@JvmField val alignment: Any?) : J1.r_2

class ModifierRef(@JvmField val base: Any?, @JvmField val detail: Any?) : J1.r_2

class BoxPolicy(@JvmField val alignment: Any?, @JvmField val propagateMinConstraints: Boolean)

object t_2 {
    @JvmStatic
    fun d(alignment: Any?, propagateMinConstraints: Boolean): BoxPolicy = BoxPolicy(alignment, propagateMinConstraints)
}
