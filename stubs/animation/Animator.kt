// Stand-in for Compose's Animatable.animateTo (renamed) and an animation spec.
package animation

import kotlin.coroutines.Continuation

interface MotionSpec

class Animator {
    companion object {
        /**
         * Throws, where Compose's animateTo animates to target.
         */
        @JvmStatic
        fun animateTo(animator: Animator, target: Float, spec: MotionSpec, initialVelocity: Any?, cont: Continuation<*>, mask: Int): Any? =
            throw UnsupportedOperationException()
    }
}
