// Stand-in for Expo UI's slider value-change handler: a user's new value, kept in the range, moves the slider state and is sent to JS as the view's onValueChange event.
package app.ui.descriptors

import app.config.defaults.SliderValueState
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.GenericEventPayload1
import runtime.ZoomRange
import view.events.ViewEventDelegate

class ValueChangeLambda(
    @JvmField val min: Float,
    @JvmField val max: Float,
    @JvmField val state: SliderValueState,
    @JvmField val value: ZoomRange,
    @JvmField val delegate: ViewEventDelegate?,
    @JvmField val kind: Int,
) : (Float) -> Unit {
    override fun invoke(newValue: Float) {
        val coerced = newValue.coerceIn(min, max)
        state.updateValue(coerced)
        delegate?.createEvent(ExpoComposeView::onValueChange)?.invoke(GenericEventPayload1(coerced))
    }
}
