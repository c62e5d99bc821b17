// Stand-in for Compose animation's Transition and FiniteAnimationSpec: the target state is held, nothing runs.
package animationcore

import app.runtime.MutableState
import app.runtime.StateFactory

interface FiniteSpec

class Transition(initialState: Any?) {
    val targetState: MutableState = StateFactory.create(initialState)
    val currentStateHolder: MutableState = StateFactory.create(initialState)

    fun currentState(): Any? = currentStateHolder.value
}
