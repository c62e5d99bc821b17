// Stand-in for Compose runtime's mutableStateOf: a plain holder of the value.
package app.state

class MutableValue(var value: Any?)

object StateFactory {
    @JvmStatic
    fun stateOf(value: Any?): MutableValue = MutableValue(value)
}
