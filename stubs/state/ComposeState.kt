// Stand-in for Jetpack Compose's State: holds a value.
package state

interface ComposeState {
    val value: Any?
}
