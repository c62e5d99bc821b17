// Stand-in for Compose ui-unit's Density and IntSize.
package app.unit

class IntSize(@JvmField val packedValue: Long)

open class Density(@JvmField val density: Float) {
    fun toPx(dp: Float): Float = dp * density
    fun roundToPx(dp: Float): Int = Math.round(toPx(dp))
}
