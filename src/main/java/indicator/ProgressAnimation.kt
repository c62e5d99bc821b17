/*
 * Runs one step of a rotation config's animation chosen by index. Indices 0 to 2, and every other
 * value, each animate one of four optional animatables toward a provider-computed target between
 * element.low and element.high, using element.spec. No fallback block exists; the else branch is
 * the fourth animation.
 */
package indicator

import U0.AnimationProvider

internal class ProgressAnimation(
    private val index: Int,
    private val element: RotationConfig,
    private val provider: AnimationProvider,
) {
    /**
     * Returns at once when the selected animatable is null; otherwise suspends until animateTo
     * completes or is cancelled.
     */
    suspend fun execute() {
        when (index) {

            0    -> {
                val animatable = element.firstAnimatable ?: return
                val to1 = provider.first.evaluate(element.low, element.high)
                animatable.animateTo(
                    targetValue = to1,
                    animationSpec = element.spec,
                )
            }

            1   -> {
                val animatable = element.secondAnimatable ?: return
                val to2 = provider.second.evaluate(element.low, element.high)
                animatable.animateTo(
                    targetValue = to2,
                    animationSpec = element.spec,
                )
            }

            2   -> {
                val animatable = element.thirdAnimatable ?: return
                val to3 = provider.fourth.evaluate(element.low, element.high)
                animatable.animateTo(
                    targetValue = to3,
                    animationSpec = element.spec,
                )
            }

            else -> {
                // Negative indices and anything above 2 all drive the fourth animatable, so it is
                // the default case.
                val animatable = element.fourthAnimatable ?: return
                val to4 = provider.third.evaluate(element.low, element.high)
                animatable.animateTo(
                    targetValue = to4,
                    animationSpec = element.spec,
                )
            }
        }
    }
}
