// Stand-in for Expo UI's date and time picker composables: nothing is drawn; each call is recorded in Composed.
package pickers;

import androidx.compose.runtime.Composed;

public final class DatePickerComposables {
    private DatePickerComposables() {
    }

    public static void timePickerDialog(expo.modules.ui.TimePickerDialogProps props, kotlin.jvm.functions.Function1 onTimeSelected, callbacks.ActionCallback onDismissRequest, runtime.Composer composer, int changed) {
        Composed.record("TimePickerDialog", props);
    }

    public static void dateTimePicker(app.compose.ContentScope scope, expo.modules.ui.DateTimePickerProps props, kotlin.jvm.functions.Function1 onDateSelected, runtime.Composer composer, int changed) {
        Composed.record("DateTimePicker", props);
    }

    public static void datePickerDialog(expo.modules.ui.DatePickerDialogProps props, kotlin.jvm.functions.Function1 onDateSelected, callbacks.ActionCallback onDismissRequest, runtime.Composer composer, int changed) {
        Composed.record("DatePickerDialog", props);
    }
}
