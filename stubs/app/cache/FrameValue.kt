// Stand-in for Compose's LayoutCoordinates: whether attached, its window position (packed Offset) and its size (packed IntSize).
package app.cache

interface FrameValue {
    fun isAttached(): Boolean

    fun toWindowPosition(local: Long): Long

    fun size(): Long
}
