// Stand-in for Compose runtime state holders: they hold their values.
package runtime

class StateValue(@JvmField var value: Any?)

class MutableFlag(@JvmField var value: Boolean)

class ObserverHolder(private val wrapped: Any?) {
    fun wrapped(): Any? = wrapped
}
