// Stand-in for Compose runtime's mutableStateOf under the text field's names: a plain holder of the value.
package state

class MutableValue(var value: Any?)

object States {
    @JvmStatic
    fun mutableValueOf(value: Any?): MutableValue = MutableValue(value)
}
