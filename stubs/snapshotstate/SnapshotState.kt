// Stand-in for Compose runtime's mutableStateOf: a holder of one value.
package snapshotstate

class MutableStateValue(@JvmField var value: Any?)

object StateFactory {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableStateValue = MutableStateValue(value)
}
