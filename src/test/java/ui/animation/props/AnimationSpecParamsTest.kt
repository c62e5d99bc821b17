package ui.animation.props

import descriptors.JsRecords.roundTrip
import expo.modules.ui.convertibles.EasingType
import expo.modules.ui.convertibles.SpringSpecParams
import expo.modules.ui.convertibles.TweenSpecParams
import org.junit.Assert.assertEquals
import org.junit.Test

class AnimationSpecParamsTest {
    @Test
    fun specParamsAndArrangementConvertFromJsAndBack() {
        roundTrip(KeyframesSpecParamsProperties.descriptor, mapOf("durationMillis" to 400.0, "delayMillis" to 50.0))
        roundTrip(SnapSpecParamsProperties.descriptor, mapOf("delayMillis" to 120.0))
        roundTrip(VerticalArrangementCustomProperties.descriptor, mapOf("spacedBy" to 8.0))
        val spring = roundTrip(SpringSpecParamsProperties.descriptor, mapOf("dampingRatio" to 0.5, "stiffness" to 200.0, "visibilityThreshold" to 0.25)) as SpringSpecParams
        assertEquals(0.5f, spring.dampingRatio, 0f)
        assertEquals(200f, spring.stiffness, 0f)
        val tween = roundTrip(TweenSpecParamsProperties.descriptor, mapOf("durationMillis" to 250.0, "delayMillis" to 10.0, "easing" to "ease_in_out")) as TweenSpecParams
        assertEquals(EasingType.EASE_IN_OUT, tween.easing)
        assertEquals(10, tween.delayMillis)
    }
}
