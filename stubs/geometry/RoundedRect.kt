// Stand-in for Compose UI geometry's RoundRect: corner radii packed as Long.
package geometry

data class RoundedRect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val topLeftRadius: Long = 0L,
    val topRightRadius: Long = 0L,
    val bottomRightRadius: Long = 0L,
    val bottomLeftRadius: Long = 0L,
) {
    fun width(): Float = right - left

    fun height(): Float = bottom - top
}
