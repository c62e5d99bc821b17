// Stand-in for Compose foundation's PressGestureScope: the gesture hands over whether the press ended released.
package gestures

import kotlin.coroutines.Continuation

open class PressScope(@JvmField var released: Boolean = true) {
    /**
     * This returns the stored flag at once instead of suspending until the pointer lifts, as
     * Compose does.
     */
    open fun awaitRelease(continuation: Continuation<*>): Any? = released
}
