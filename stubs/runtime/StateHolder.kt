// Stand-in for Compose runtime's State: holds its value.
package runtime

open class StateHolder(private var value: Any?) {
    fun getValue(): Any? = value

    fun setValue(value: Any?) {
        this.value = value
    }
}
