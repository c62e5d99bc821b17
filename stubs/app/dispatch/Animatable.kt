// Stand-in for Compose animation's Animatable (animateTo with its default-argument mask); not run here.
package app.dispatch

class Animatable(var value: Float) {
    fun updateBounds(lower: Float, upper: Float) {
    }

    companion object {
        /**
         * animateTo always throws and updateBounds does nothing here, unlike Compose.
         */
        @JvmStatic
        fun animateTo(animatable: Animatable, target: Float, spec: ValueCallback, initialVelocity: Any?, continuation: kotlin.coroutines.Continuation<*>, defaults: Int): Any? =
            throw UnsupportedOperationException()
    }
}
