// Stand-in for Compose animation's frame step of a running animation (doAnimationFrameWithScale); not run here.
package app.dispatch

class FrameState

class FrameTarget

class FrameClock

object FrameUpdates {
    /**
     * Always throws here, unlike Compose, where a frame advances the animation.
     */
    @JvmStatic
    fun onFrame(state: FrameState, frameTimeNanos: Long, durationScale: Float, target: FrameTarget, clock: FrameClock, callback: Function1<*, *>): Unit =
        throw UnsupportedOperationException()
}
