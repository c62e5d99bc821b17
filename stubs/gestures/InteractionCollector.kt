// Stand-in for Compose's interaction-counting collector (renamed) and MutatePriority.
package gestures

import kotlin.coroutines.Continuation

class InteractionCollector(@JvmField val pressCounter: refs.Counter, @JvmField val state: Any?, @JvmField val focusCounter: refs.Counter, @JvmField val hoverCounter: refs.Counter, @JvmField val kind: Int) : streams.Collector {
    /**
     * Throws here; Compose's collector would count the interaction.
     */
    override fun emit(value: Any?, cont: Continuation<*>): Any? = throw UnsupportedOperationException()
}

enum class ChangePriority { Default, UserInput, PreventUserInput }
