// Stand-in for Compose foundation's PressInteraction.Press/Release/Cancel and MutableInteractionSource.emit (the emitted interactions are listed).
package interaction

open class PressEvent(@JvmField val pressPosition: Long = 0L)

class ReleaseEvent(@JvmField val press: PressEvent)

class CancelEvent(@JvmField val press: PressEvent)

open class InteractionEmitter {
    val emitted = mutableListOf<Any>()

    open fun emit(interaction: Any, continuation: kotlin.coroutines.Continuation<*>): Any? {
        emitted.add(interaction)
        return Unit
    }
}
