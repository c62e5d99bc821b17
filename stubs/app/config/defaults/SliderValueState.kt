// Stand-in for Material 3's SliderState: the slider's value and its change handlers.
package app.config.defaults

class SliderValueState(value: Float) {
    class FloatValue(var floatValue: Float)

    @JvmField var onValueChange: Any? = null
    @JvmField var onValueChangeFinished: Any? = null
    @JvmField val current = FloatValue(value)

    fun updateValue(value: Float) {
        current.floatValue = value
    }
}
