// Stand-in for Compose UI's pointer input scopes and events (AwaitPointerEventScope, PointerEvent, PointerEventPass).
package pointer

enum class EventPass { Initial, Main, Final }

class PointerEventData(@JvmField val changes: List<PointerChange>, @JvmField val modifierFlags: Int = 0)

object PointerChanges {
    @JvmStatic
    fun changedToUp(change: PointerChange): Boolean = !change.isConsumed && change.previousPressed && !change.pressed

    @JvmStatic
    fun isReleased(change: PointerChange): Boolean = !change.pressed
}

class ViewConfig(@JvmField val longPressTimeout: Long = 400L) {
    fun longPressTimeoutMillis(): Long = longPressTimeout
}

class PointerNode(@JvmField var currentEvent: PointerEventData)

interface PointerScope {
    val node: PointerNode
    fun viewConfig(): ViewConfig
    suspend fun awaitPointerEvent(pass: EventPass): PointerEventData
    suspend fun withTimeoutOrNull(timeMillis: Long, block: Any?): Any?
}

interface InputScope

open class InputScopeImpl : InputScope
