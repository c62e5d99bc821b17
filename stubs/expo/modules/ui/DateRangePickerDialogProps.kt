// Stand-in for Expo UI's date range picker dialog props.
package expo.modules.ui

class DateRangePickerDialogProps {
    var confirmButtonLabel: String? = null
    var dismissButtonLabel: String? = null
}
