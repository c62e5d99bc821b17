// Stand-in for Compose runtime's State and MutableState under the router's names: hold a value.
package app.runtime

interface ValueState {
    val value: Any?
}

class MutableValueState(override var value: Any?) : ValueState
