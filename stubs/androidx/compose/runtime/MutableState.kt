// Stand-in for Jetpack Compose's MutableState: holds its value; a new value written outside a composition schedules the apply that recomposes what is shown (s1.Snapshots).
package androidx.compose.runtime

interface MutableState<T> {
    var value: T
}

class SimpleMutableState<T>(value: T) : MutableState<T> {
    override var value: T = value
        set(value) {
            if (field != value) {
                field = value
                s1.Snapshots.written()
            }
        }
}

fun <T> mutableStateOf(value: T): MutableState<T> = SimpleMutableState(value)
