// Stand-in for Compose's animated scroll pieces: a target transform, the per-frame block and its scope.
package app.motion

fun interface CameraTransform {
    fun transform(value: Long): Float
}

class ScopeHolder

class MotionLambda(
    private val ref: kotlin.jvm.internal.Ref.FloatRef,
    private val transform: CameraTransform,
    private val scope: ScopeHolder,
    private val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        ref.element = value
    }
}
