// Stand-in for Compose's pointer input: a batch of changes, a change, the interop dispatch state and filter, and the motion-event dispatch.
package app.input

class PointerChange {
    private var consumed = false

    fun isConsumed(): Boolean = consumed

    fun consume() {
        consumed = true
    }
}

class PointerBatch(@JvmField val changes: List<PointerChange>) {
    class Internal {
        @JvmField var active = false
    }

    @JvmField var internal: Internal? = null
}

enum class DispatchState { Unknown, Dispatching, NotDispatching }

open class InteropFilter {
    @JvmField var disallowInterception = false
}

object MotionDispatch {
    /**
     * The body is empty here, while Compose builds a MotionEvent and passes it to block.
     */
    @JvmStatic
    fun dispatch(event: PointerBatch, offset: Long, block: Any, cancel: Boolean) {}
}
