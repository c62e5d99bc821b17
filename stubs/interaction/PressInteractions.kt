// Stand-in for Compose foundation's PressInteraction.Press/Release/Cancel and MutableInteractionSource.emit.
package interaction

open class PressEvent(@JvmField val pressPosition: Long = 0L)

class ReleaseEvent(@JvmField val press: PressEvent)

class CancelEvent(@JvmField val press: PressEvent)

open class InteractionEmitter {
    /**
     * Drops the interaction and returns Unit, unlike Compose, whose emit passes it on to
     * everything collecting the source's interactions.
     */
    open fun emit(interaction: Any, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}
