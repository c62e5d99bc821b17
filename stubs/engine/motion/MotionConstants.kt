// Stand-in for Compose foundation's motion threshold constant.
package engine.motion

object MotionConstants {
    @JvmField val threshold: Float = 0.5f
}
