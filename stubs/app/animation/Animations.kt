// Stand-in for Compose animation's Animatable and spec holders: plain values.
package app.animation

interface Spec

open class FloatSpec : Spec

class Animatable(var value: Float)

object Animations {
    @JvmStatic fun animatable(initial: Float): Animatable = Animatable(initial)
    @JvmStatic fun mutableSpecs(): MutableList<Spec> = ArrayList()
}

object MotionAnimator {
    @JvmStatic
    fun animationSpec(dampingRatio: Float, stiffness: Float, threshold: Any?, defaults: Int): Any = FloatSpec()

    /**
     * Calls block once at target with velocity 0, while Compose calls it on every frame.
     */
    @JvmStatic
    fun animate(initial: Float, target: Float, velocity: Float, spec: Any, block: (Float, Float) -> Unit, continuation: kotlin.coroutines.Continuation<*>): Any? {
        block(target, 0f)
        return Unit
    }
}
