// Stand-in for Compose ui-geometry's Rect and packed sizes.
package app.graphics

class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

class Size2(@JvmField val packedValue: Long)

class IntSize2(@JvmField val packedValue: Long)
