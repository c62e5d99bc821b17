// Stand-in for Jetpack Compose's remember, effects and updated state (first composition only): a remembered block runs once, an effect runs when composed; a disposable effect in a view's composition is kept by its composer, which disposes it.
package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * No value is kept and the keys are ignored: the block runs on every call, unlike Compose's
 * remember.
 */
inline fun <T> remember(calculation: () -> T): T = calculation()

inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = calculation()

fun <T> rememberUpdatedState(newValue: T): MutableState<T> = mutableStateOf(newValue)

operator fun <T> MutableState<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

/**
 * The scope is never cancelled and is not tied to a composition. Compose cancels its scope when
 * the composition leaves.
 */
fun rememberCoroutineScope(): CoroutineScope = CoroutineScope(Dispatchers.Unconfined)

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    // The block starts at once and is never cancelled. Compose restarts it when the key changes
    // and cancels it when the composition leaves.
    CoroutineScope(Dispatchers.Unconfined).launch(start = CoroutineStart.UNDISPATCHED, block = block)
}

fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val composer = expo.modules.kotlin.views.ExpoComposeView.currentComposer()
    if (composer == null) DisposableEffectScope().effect() else composer.disposableEffect(arrayOf(key1, key2)) { DisposableEffectScope().effect() }
}
