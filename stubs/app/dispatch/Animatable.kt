// Stand-in for Compose animation's Animatable (animateTo with its default-argument mask); not run here.
package app.dispatch

class Animatable(var value: Float) {
    var lowerBound: Float? = null
    var upperBound: Float? = null

    fun updateBounds(lower: Float, upper: Float) {
        lowerBound = lower
        upperBound = upper
    }

    companion object {
        @JvmStatic
        fun animateTo(animatable: Animatable, target: Float, spec: ValueCallback, initialVelocity: Any?, continuation: kotlin.coroutines.Continuation<*>, defaults: Int): Any? =
            throw UnsupportedOperationException()
    }
}
