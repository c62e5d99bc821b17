/*
 * Runs one alpha animation step chosen by index. Indices 0 to 3 each animate one of the config's
 * four optional animatables toward a target that the provider computes from config.low and
 * config.high, using config.spec. Any other index hands the work to config.alphaBlock. If the
 * chosen animatable is null, the call returns without animating.
 */
package indicator

import U0.AnimationProvider

internal class AlphaAnimation(
    private val config: AlphaConfig,
    private val provider: AnimationProvider,
    private val index: Int,
) {
    /**
     * Suspends until the selected animateTo finishes or its coroutine is cancelled, so one call
     * drives exactly one animatable.
     */
    suspend fun execute() {
        when (index) {

            0   -> {
                val animatable = config.firstAnimatable ?: return
                val to1 = provider.first.evaluate(config.low, config.high)
                animatable.animateTo(
                    targetValue = to1,
                    animationSpec = config.spec,
                )
            }

            1   -> {
                val animatable = config.secondAnimatable ?: return
                val to2 = provider.second.evaluate(config.low, config.high)
                animatable.animateTo(
                    targetValue = to2,
                    animationSpec = config.spec,
                )
            }

            2   -> {
                val animatable = config.thirdAnimatable ?: return
                val to3 = provider.fourth.evaluate(config.low, config.high)
                animatable.animateTo(
                    targetValue = to3,
                    animationSpec = config.spec,
                )
            }

            3   -> {
                val animatable = config.fourthAnimatable ?: return
                val to4 = provider.third.evaluate(config.low, config.high)
                animatable.animateTo(
                    targetValue = to4,
                    animationSpec = config.spec,
                )
            }

            else -> {
                // Negative indices and anything above 3 land here instead of animating an
                // animatable directly.
                config.alphaBlock(provider = provider, config = config)
            }
        }
    }
}
