// Stand-in for Compose's State/MutableState: holders that hold their value.
package app.text.input

interface State {
    val value: Any?
}

open class MutableState(override var value: Any?) : State
