// Stand-in for Compose ui-unit's Density.
package units

interface Density {
    val density: Float get() = 1f

    fun toPx(dp: Float): Float = dp * density
}
