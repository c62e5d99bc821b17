// Stand-in for react-native-gesture-handler's GestureHandler: the state a handler moves through (0 undetermined, 1 failed, 2 began, 4 active, 5 end).
package gesture

import android.view.MotionEvent
import android.view.View

abstract class AlphaConfig {
    var state = 0
        private set

    var view: View? = null

    var isAwaiting = false

    fun handle(transformedEvent: MotionEvent, sourceEvent: MotionEvent) {
        handleMotion(transformedEvent, sourceEvent)
    }

    protected abstract fun handleMotion(event: MotionEvent, sourceEvent: MotionEvent)

    open fun reset() {
        clearPendingCallbacks()
        releaseTracker()
        state = 0
    }

    /** GestureHandler.activate: moves a began handler to active. */
    open fun cancelGesture(useForRecognition: Boolean) {
        if (state == 0 || state == 2) state = 4
    }

    open fun clearPendingCallbacks() {}

    open fun releaseTracker() {}

    fun begin() {
        if (state == 0) state = 2
    }

    fun fail() {
        if (state == 0 || state == 2 || state == 4) {
            state = 1
            clearPendingCallbacks()
        }
    }

    fun end() {
        if (state == 2 || state == 4) state = 5
    }

    fun isWithinBounds(event: MotionEvent): Boolean {
        val v = view ?: return true
        return event.x >= 0 && event.y >= 0 && event.x <= v.width && event.y <= v.height
    }
}
