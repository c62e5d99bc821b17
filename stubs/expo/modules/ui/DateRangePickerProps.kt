// Stand-in for Expo UI's date range picker props, its display variant and element colours.
package expo.modules.ui

enum class Variant {
    Picker, Input;

    fun toDisplayMode_jFl_4v0(): Int = ordinal
}

class DatePickerElementColors {
    var containerColor: Int? = null
    var titleContentColor: Int? = null
    var headlineContentColor: Int? = null
    var selectedDayContainerColor: Int? = null
}

class DateRangePickerProps {
    var initialStartDate: Long? = null
    var initialEndDate: Long? = null
    var variant: Variant = Variant.Picker
    var selectableDates: SelectableDatesRecord = SelectableDatesRecord()
    var elementColors: DatePickerElementColors = DatePickerElementColors()
    var color: Int? = null
    var modifiers: List<*>? = null
}
