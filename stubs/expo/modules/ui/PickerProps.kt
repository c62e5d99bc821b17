// Stand-in for Expo UI's radio button, segmented button, date picker dialog, alert dialog, assist chip, checkbox and snackbar host props.
package expo.modules.ui

class RadioButtonProps {
    var selected: Boolean = false
    var clickable: Boolean = true
    var colors: RadioButtonColors = RadioButtonColors()
}

class SegmentedButtonProps {
    var label: String? = null
    var selected: Boolean = false
}

class DatePickerDialogProps {
    var initialDate: Long? = null
    var confirmButtonLabel: String? = null
    var dismissButtonLabel: String? = null
}

class AlertDialogProps {
    var title: String? = null
    var text: String? = null
}

class AssistChipProps {
    var label: String? = null
}

class CheckboxProps {
    var value: Boolean = false
}

class SnackbarHostProps
