// Stand-in for Compose's IntSize.toSize: a packed int size to a packed float size.
package app.cache

object DurationUtil {
    @JvmStatic
    fun toSize(intSize: Long): Long = geometry.Offsets.of((intSize shr 32).toInt().toFloat(), intSize.toInt().toFloat())
}
