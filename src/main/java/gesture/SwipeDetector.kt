/*
 * Recognizes a fast fling of one pointer count in an allowed direction before a timeout. The first
 * in-bounds event while state is 0 starts the gesture, obtains a VelocityTracker and posts a
 * runnable that fails the gesture after longPressDelay. While state is 2, each event is fed to
 * checkSwipe, which measures velocity in screen coordinates and compares its direction with the
 * allowedDirections bitmask. A match removes the pending timer and ends the gesture, and
 * releaseTracker recycles the tracker afterwards.
 */
package gesture

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.VelocityTracker

class SwipeDetector : AlphaConfig() {
    /**
     * Highest pointer count seen in the current gesture; checkSwipe requires it to equal
     * swipeState exactly.
     */
    var maxPointers = 0
    var swipeState = 1
    /**
     * Bitmask of direction flags; 1, 2, 4 and 8 are single directions, and 5, 6, 9 and 10 combine
     * two of them (5 = 1 | 4), so an oblique direction passes only when both of its bits are
     * allowed.
     */
    var allowedDirections = 1
    val longPressDelay: Long = 800L
    /**
     * Compared with velocity from computeCurrentVelocity(1000), so the unit is pixels per second.
     */
    val velocityThreshold: Long = 2000L

    var handler: Handler? = null
    var velocityTracker: VelocityTracker? = null
    val runnable: Runnable = Runnable { fail() }

    /**
     * After reset the gesture needs exactly one pointer, and only direction bit 1 passes the mask.
     */
    override fun reset() {
        super.reset()
        this.swipeState = 1
        this.allowedDirections = 1
    }

    /**
     * Checks if recognized gesture was a swipe.
     *
     * @param event original event
     * @return true if recognized gesture is a swipe and the gesture was activated.
     */
    fun checkSwipe(event: MotionEvent): Boolean {
        val velocityTracker = this.velocityTracker
        // Moving the event to raw screen coordinates keeps view movement out of the velocity; the
        // offset is undone right after so the caller's event is left unchanged.
        val rawOffset = event.rawX - event.x
        val rawYOffset = event.rawY - event.y
        event.offsetLocation(rawOffset, rawYOffset)
        velocityTracker!!.addMovement(event)
        event.offsetLocation(-rawOffset, -rawYOffset)

        var vector = Vector.LEFT
        val tracker = this.velocityTracker!!
        tracker.computeCurrentVelocity(1000)
        vector = Vector(tracker.xVelocity.toDouble(), tracker.yVelocity.toDouble())

        // The four single directions must lie within 15 degrees (cos of 30/2). The four oblique
        // ones get 30 degrees (cos of 60/2).
        val leftRight = booleanArrayOf(
            isVectorInDirection(this, vector, 2, cosSmallAngle),
            isVectorInDirection(this, vector, 1, cosSmallAngle),
            isVectorInDirection(this, vector, 4, cosSmallAngle),
            isVectorInDirection(this, vector, 8, cosSmallAngle)).any { it }
        val oblique = booleanArrayOf(
            isVectorInDirection(this, vector, 5, cosLargeAngle),
            isVectorInDirection(this, vector, 9, cosLargeAngle),
            isVectorInDirection(this, vector, 6, cosLargeAngle),
            isVectorInDirection(this, vector, 10, cosLargeAngle)).any { it }
        // For example, velocity (1500, 1500) has magnitude about 2121 and is fast enough, while
        // (1900, 0) is not.
        val fastEnough = vector.magnitude > velocityThreshold.toDouble()

        if (maxPointers == this.swipeState && (leftRight || oblique) && fastEnough) {
            // The pending fail timer is removed first so it cannot fire after the gesture has
            // ended.
            handler!!.removeCallbacksAndMessages(null as Any?)
            cancelGesture(false)
            return true
        }
        return false
    }

    override fun cancelGesture(useForRecognition: Boolean) {
        super.cancelGesture(useForRecognition)
        end()
    }

    override fun clearPendingCallbacks() {
        if (this.handler != null) {
            this.handler!!.removeCallbacksAndMessages(null as Any?)
        }
    }

    override fun handleMotion(event: MotionEvent, sourceEvent: MotionEvent) {
        if (isWithinBounds(sourceEvent)) {
            val currentState = this.state
            // The state is read before begin(), so the event that starts the gesture is not also
            // checked as a swipe in the same call.
            if (currentState == 0) {
                this.velocityTracker = VelocityTracker.obtain()
                this.begin()
                this.maxPointers = 1

                // Reusing the handler requires clearing the previous gesture's timer, or it could
                // fail the new gesture early.
                if (this.handler == null) {
                    this.handler = Handler(Looper.getMainLooper())
                } else {
                    this.handler!!.removeCallbacksAndMessages(null as Any?)
                }

                val handler = this.handler!!
                handler.postDelayed(this.runnable, this.longPressDelay)
            }

            if (currentState == 2) {
                // Every move is added to the tracker through this call, and a swipe can already be
                // recognized here.
                this.checkSwipe(sourceEvent)
                // A newly added pointer counts toward maxPointers only from the next check.
                if (sourceEvent.pointerCount > maxPointers) {
                    maxPointers = sourceEvent.pointerCount
                }
                // On release, failing a final check fails the gesture.
                if ((sourceEvent.actionMasked == MotionEvent.ACTION_UP) && !this.checkSwipe(sourceEvent)) {
                    this.fail()
                }
            }
        }
    }

    /**
     * After this the tracker is null, so checkSwipe must not run until handleMotion obtains a new
     * one.
     */
    override fun releaseTracker() {
        if (this.velocityTracker != null) { this.velocityTracker!!.recycle() }
        this.velocityTracker = null
        if (this.handler != null) { this.handler!!.removeCallbacksAndMessages(null as Any?) }
    }

    companion object {
        val cosSmallAngle = Math.cos(Math.toRadians(30.0 / 2.0))
        val cosLargeAngle = Math.cos(Math.toRadians(60.0 / 2.0))

        /**
         * Returns true only when every bit of direction is in allowedDirections and the dot
         * product of the two unit vectors is above minCos, that is, when the angle between them is
         * below the limit.
         */
        fun isVectorInDirection(
            detector: SwipeDetector, vec: Vector, direction: Int, minCos: Double
        ): Boolean {
            if ((detector.allowedDirections and direction) == direction) {
                val v1 = Vector.LEFT
                val v2: Vector
                when (direction) {
                    1 -> { v2 = Vector.RIGHT }
                    2 -> { v2 = Vector.LEFT }
                    4 -> { v2 = Vector.UP }
                    5 -> { v2 = Vector.UP_RIGHT }
                    6 -> { v2 = Vector.UP_LEFT }
                    8 -> { v2 = Vector.DOWN }
                    9 -> { v2 = Vector.DOWN_RIGHT }
                    10 -> { v2 = Vector.DOWN_LEFT }
                    else -> { v2 = Vector.ZERO }
                }
                if (vec.unitX * v2.unitX + vec.unitY * v2.unitY > minCos) {
                    return true
                }
            }
            return false
        }
    }
}
