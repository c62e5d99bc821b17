// Stand-in for Compose animation's two-way converter vectors (AnimationVector1D/2D/4D) and a dispatch marker.
package app.dispatch

class DpValue(@JvmField val value: Float)

class FloatPair(@JvmField val x: Float, @JvmField val y: Float)

class FloatRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

interface Dispatchable
