// Stand-in for Compose UI geometry's Rect.
package geometry

data class RectBounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)
