// Stand-in for Compose animation's Animatable and its Dp converter: holds its current and target value; animateTo jumps to the target and runs the frame block once, snapTo jumps there.
package androidx.compose.animation.core

open class Animatable<T, V>(var value: T) {
    @JvmField var lastSpec: Any? = null
    var targetValue: T = value

    /**
     * The converter is dropped. Compose's Animatable uses it to animate the value as a vector.
     */
    constructor(value: T, converter: TwoWayConverter<T, V>) : this(value)

    suspend fun snapTo(targetValue: T) {
        value = targetValue
        this.targetValue = targetValue
    }

    suspend fun animateTo(targetValue: T, animationSpec: Any? = null, block: (Animatable<T, V>.() -> Unit)? = null) {
        lastSpec = animationSpec
        this.targetValue = targetValue
        value = targetValue
        block?.invoke(this)
    }
}

class TwoWayConverter<T, V>

val androidx.compose.ui.unit.Dp.Companion.VectorConverter: TwoWayConverter<androidx.compose.ui.unit.Dp, Float>
    get() = TwoWayConverter()
