// Stand-in for Compose animation's spec builders: tween, keyframes and infiniteRepeatable build plain specs on the first commit's DelayedTweenSpec and KeyframeBuilder.
package androidx.compose.animation.core

import app.dispatch.ColorsProvider
import app.dispatch.DelayedTweenSpec
import app.dispatch.Easing
import app.dispatch.KeyframeBuilder
import app.dispatch.TransitionConfig

val LinearEasing: Easing = ColorsProvider.defaultEasing

/**
 * Easing defaults to LinearEasing here; Compose's tween defaults to FastOutSlowInEasing.
 */
@Suppress("UNUSED_TYPE_PARAMETER")
fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = LinearEasing): DelayedTweenSpec =
    DelayedTweenSpec(durationMillis, delayMillis, easing)

class KeyframesSpecConfig<T> {
    @JvmField val builder = KeyframeBuilder()

    var durationMillis: Int
        get() = builder.durationMillis
        set(value) {
            builder.durationMillis = value
        }

    infix fun Float.at(timeMillis: Int): TransitionConfig = builder.addKeyframe(this, timeMillis)

    infix fun TransitionConfig.using(easing: Easing) {
        this.easing = easing
    }
}

/**
 * Returns the config itself; Compose returns a KeyframesSpec.
 */
fun <T> keyframes(init: KeyframesSpecConfig<T>.() -> Unit): KeyframesSpecConfig<T> = KeyframesSpecConfig<T>().apply(init)

class InfiniteRepeatableSpec(@JvmField val animation: Any)

fun infiniteRepeatable(animation: Any): InfiniteRepeatableSpec = InfiniteRepeatableSpec(animation)
