// Stand-in for Compose runtime's MutableState as the press and drag lambdas use it.
package snapshots

interface ComposeState {
    fun getValue(): Any?

    fun setValue(value: Any?)
}
