// Stand-in for Expo UI's DateRangePickerDialog composable: nothing is drawn; the call is recorded in Composed with its props and handlers.
package app.rangepicker

import androidx.compose.runtime.Composed
import app.pickers.DialogCall
import expo.modules.ui.DateRangePickerDialogProps

fun DateRangePickerDialog(props: DateRangePickerDialogProps, onDateRangeSelected: (Any?) -> Unit, onDismissRequest: () -> Unit) {
    Composed.record("DateRangePickerDialog", DialogCall(props, onDateRangeSelected, onDismissRequest))
}
