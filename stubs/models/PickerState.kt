// Stand-in for Material 3's DatePickerState/TimePickerState as the date-time picker view holds it: the picked date (a snapshot state) and time.
package models

class PickerState(selectedDateMillis: Long?, @JvmField var hour: Int = 0, @JvmField var minute: Int = 0) : app.config.defaults.SliderRange, datepicker.SingleDateState {
    private val selected = s1.StateValue(selectedDateMillis)

    /** The day that the user picked, in UTC millis. */
    var selectedDateMillis: Long?
        get() = selected.value as Long?
        set(value) {
            selected.value = value
        }

    override fun selectedDate(): Long? = selectedDateMillis

    override fun hour(): Int = hour

    override fun minute(): Int = minute
}
