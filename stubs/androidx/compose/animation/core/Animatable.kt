// Stand-in for Compose animation's Animatable: holds its current value; animateTo jumps to the target and runs the frame block once.
package androidx.compose.animation.core

open class Animatable<T, V>(var value: T) {
    @JvmField var lastSpec: Any? = null

    suspend fun animateTo(targetValue: T, animationSpec: Any? = null, block: (Animatable<T, V>.() -> Unit)? = null) {
        lastSpec = animationSpec
        value = targetValue
        block?.invoke(this)
    }
}
