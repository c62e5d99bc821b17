// Stand-in for Expo UI's slider value-change handler: the range, slider state and event it forwards to.
package app.ui.descriptors

import app.config.defaults.SliderValueState
import runtime.ZoomRange
import view.events.ViewEventDelegate

class ValueChangeLambda(
    @JvmField val min: Float,
    @JvmField val max: Float,
    @JvmField val state: SliderValueState,
    @JvmField val value: ZoomRange,
    @JvmField val delegate: ViewEventDelegate?,
    @JvmField val kind: Int,
)
