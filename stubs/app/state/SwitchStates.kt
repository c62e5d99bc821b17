// Stand-in for Compose runtime's int state, callbacks and snapshot change recorder.
package app.state

interface IntValue {
    val intValue: Int
}

class MutableIntValue(override var intValue: Int) : IntValue

fun interface Callback {
    fun invoke()
}

fun interface ChangeRecorder {
    fun record(element: Any?)
}
