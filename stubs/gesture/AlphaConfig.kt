// Stand-in for react-native-gesture-handler's GestureHandler: the states a handler moves through (0 undetermined, 1 failed, 2 began, 4 active, 5 end), each change told to its listener.
package gesture

import android.view.MotionEvent
import android.view.View

abstract class AlphaConfig : GestureHandler() {
    var view: View? = null

    var isAwaiting = false

    /** The module's listener of state changes: (handler, new state, old state). */
    var onStateChange: ((AlphaConfig, Int, Int) -> Unit)? = null

    fun handle(transformedEvent: MotionEvent, sourceEvent: MotionEvent) {
        handleMotion(transformedEvent, sourceEvent)
    }

    protected abstract fun handleMotion(event: MotionEvent, sourceEvent: MotionEvent)

    /** GestureHandler.resetConfig: the configuration's defaults, before JS's config is applied. */
    open fun reset() {}

    /** GestureHandler.prepare: a new gesture on view starts undetermined. */
    fun prepare(view: View) {
        this.view = view
        state = 0
    }

    /** GestureHandler.reset: once its gesture has finished, the handler lets go of its view and tracker. */
    fun recycle() {
        view = null
        releaseTracker()
    }

    /** GestureHandler.activate: moves a began handler to active. */
    open fun cancelGesture(useForRecognition: Boolean) {
        if (state == 0 || state == 2) moveToState(4)
    }

    open fun clearPendingCallbacks() {}

    open fun releaseTracker() {}

    fun begin() {
        if (state == 0) moveToState(2)
    }

    fun fail() {
        if (state == 0 || state == 2 || state == 4) {
            moveToState(1)
            clearPendingCallbacks()
        }
    }

    fun end() {
        if (state == 2 || state == 4) moveToState(5)
    }

    /**
     * Unlike react-native-gesture-handler, which returns early when the state does not change,
     * this always notifies the listener.
     */
    private fun moveToState(newState: Int) {
        val oldState = state
        state = newState
        onStateChange?.invoke(this, newState, oldState)
    }

    fun isWithinBounds(event: MotionEvent): Boolean {
        val v = view ?: return true
        return event.x >= 0 && event.y >= 0 && event.x <= v.width && event.y <= v.height
    }
}
