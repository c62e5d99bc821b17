// Stand-in for Expo UI's DatePickerDialog and TimePickerDialog composables: nothing is drawn; each call is recorded in Composed with its props and handlers.
package app.pickers

import androidx.compose.runtime.Composed
import expo.modules.ui.DatePickerDialogProps
import expo.modules.ui.TimePickerDialogProps

class DialogCall(val props: Any, val onConfirm: (Any?) -> Unit, val onDismissRequest: () -> Unit)

fun DatePickerDialog(props: DatePickerDialogProps, onDateSelected: (Any?) -> Unit, onDismissRequest: () -> Unit) {
    Composed.record("DatePickerDialog", DialogCall(props, onDateSelected, onDismissRequest))
}

fun TimePickerDialog(props: TimePickerDialogProps, onTimeSelected: (Any?) -> Unit, onDismissRequest: () -> Unit) {
    Composed.record("TimePickerDialog", DialogCall(props, onTimeSelected, onDismissRequest))
}
