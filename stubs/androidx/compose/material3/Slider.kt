// Stand-in for Material 3's VerticalSlider composable: nothing is drawn; its layout measures the thumb (44 by 4) and the track (16 wide, as high as it may be) through the app's SliderMeasurePolicy in the constraints that a size modifier gives, and the call is recorded in Composed with its state, whose change handlers a user's drag calls, and with the measured layout.
package androidx.compose.material3

import androidx.compose.runtime.Composed
import androidx.compose.ui.Modifier
import app.config.defaults.B6
import descriptors.AppliedModifiers
import expo.modules.ui.SizeParams
import i2.S_2
import i2.V_2
import i2.k0_2

private class SliderPart(override val layoutId: Any?, private val measure: (Long) -> k0_2) : S_2 {
    override fun v(constraints: Long) = measure(constraints)
}

fun VerticalSlider(state: app.config.defaults.T6, modifier: Modifier = Modifier, enabled: Boolean = true) {
    state.t0 = I0.K0_2.Vertical
    val size = (modifier as? AppliedModifiers)?.modifiers?.lastOrNull { it is SizeParams } as SizeParams?
    val constraints = if (size == null) H2.b_2.a(0, Int.MAX_VALUE, 0, Int.MAX_VALUE) else H2.b_2.a(size.width, size.width, size.height, size.height)
    val track = SliderPart(B6.TRACK) { c -> k0_2(16, H2.a_2.h(c).takeIf { it != Int.MAX_VALUE } ?: 0) }
    val layout = playback.sync.SliderMeasurePolicy(1, state).c(object : V_2 {}, listOf(SliderPart(B6.THUMB) { k0_2(44, 4) }, track), constraints)
    Composed.record("VerticalSlider", state)
    Composed.record("Layout", layout)
}
