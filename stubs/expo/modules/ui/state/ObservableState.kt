// Stand-in for Expo UI's ObservableState (a state shared with JS worklets) and its worklet callback: the value is kept and each write is reported to the JS host.
package expo.modules.ui.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ObservableState(private val name: String, initial: Any?) {
    @JvmField val X: MutableState<Any?> = mutableStateOf(initial)

    fun o(value: Any?) {
        X.value = value
        js.JsHost.send(name, value)
    }
}

fun interface WorkletCallback {
    fun o(value: Any?)
}
