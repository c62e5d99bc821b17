// Stand-in for Expo UI's date range picker dialog props.
package expo.modules.ui

class DateRangePickerDialogProps {
    var confirmButtonLabel: String? = null
    var dismissButtonLabel: String? = null
    var initialStartDate: Long? = null
    var initialEndDate: Long? = null
    var variant: Variant = Variant.Picker
    var selectableDates: SelectableDatesRecord = SelectableDatesRecord()
    var elementColors: DatePickerElementColors = DatePickerElementColors()
    var color: Int? = null
}
