// Stand-in for CameraX's MeteringPoint: a normalized point.
package app.ui.util

open class PointValue(@JvmField val x: Float, @JvmField val y: Float)
