// Stand-in for Material 3's SliderState (renamed; also SliderValueState): the value and its change handlers, and what the slider's measure policy reads and writes.
package app.config.defaults

open class T6() {
    class IntValue(@JvmField var value: Int) {
        fun i(value: Int) {
            this.value = value
        }
    }

    constructor(value: Float) : this() {
        this.value = value
    }

    @JvmField var value: Float = 0f
    @JvmField var rangeStart: Float = 0f
    @JvmField var rangeEnd: Float = 1f
    @JvmField var x: Int = 0
    @JvmField var n0: FloatArray = FloatArray(0)
    @JvmField var t0: I0.K0_2 = I0.K0_2.Horizontal
    @JvmField var u0: Boolean = false
    @JvmField val o0 = IntValue(0)
    @JvmField val p0 = IntValue(0)

    /** What a user's drag calls with the new value, and when the drag ends. */
    @JvmField var onValueChange: ((Float) -> Unit)? = null
    @JvmField var onValueChangeFinished: (() -> Unit)? = null

    inner class FloatValue {
        var floatValue: Float
            get() = value
            set(v) {
                value = v
            }
    }

    @JvmField val current = FloatValue()

    fun updateValue(value: Float) {
        this.value = value
    }

    fun c(): Float {
        val span = rangeEnd - rangeStart
        return if (span == 0f) 0f else ((value.coerceIn(rangeStart, rangeEnd) - rangeStart) / span).coerceIn(0f, 1f)
    }
}
