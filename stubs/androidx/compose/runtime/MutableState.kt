// Stand-in for Jetpack Compose's MutableState: holds its value.
package androidx.compose.runtime

interface MutableState<T> {
    var value: T
}

class SimpleMutableState<T>(override var value: T) : MutableState<T>

fun <T> mutableStateOf(value: T): MutableState<T> = SimpleMutableState(value)
