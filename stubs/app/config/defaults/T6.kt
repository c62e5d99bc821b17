// Stand-in for Material 3's SliderState (renamed): the argument of a slider's thumb and track slots, and what the slider's measure policy reads and writes.
package app.config.defaults

open class T6 {
    class IntValue(@JvmField var value: Int) {
        fun i(value: Int) {
            this.value = value
        }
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

    fun c(): Float {
        val span = rangeEnd - rangeStart
        return if (span == 0f) 0f else ((value.coerceIn(rangeStart, rangeEnd) - rangeStart) / span).coerceIn(0f, 1f)
    }
}
