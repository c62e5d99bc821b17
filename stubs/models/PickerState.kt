// Stand-in for Material 3's DatePickerState/TimePickerState as the date-time picker view holds it: the picked date and time.
package models

class PickerState(@JvmField var selectedDateMillis: Long?, @JvmField var hour: Int = 0, @JvmField var minute: Int = 0) : app.config.defaults.SliderRange {
    override fun hour(): Int = hour

    override fun minute(): Int = minute
}
