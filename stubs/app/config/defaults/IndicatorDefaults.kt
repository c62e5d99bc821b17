// Stand-in for Compose Material 3's progress indicator defaults: the keyframes' easing (not evaluated here).
package app.config.defaults

import app.dispatch.Easing

object IndicatorDefaults {
    @JvmField val keyframeEasing: Easing = Easing { throw UnsupportedOperationException() }
}
