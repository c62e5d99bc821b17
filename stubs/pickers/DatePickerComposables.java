// Stand-in for Expo UI's date and time picker composables: the inline picker remembers its state in the view's scope and composes through the app's DateTimePickerLambda (the date or the time picker); the dialogs are recorded in Composed.
package pickers;

import androidx.compose.runtime.Composed;

public final class DatePickerComposables {
    private DatePickerComposables() {
    }

    public static void timePickerDialog(expo.modules.ui.TimePickerDialogProps props, kotlin.jvm.functions.Function1 onTimeSelected, callbacks.ActionCallback onDismissRequest, runtime.Composer composer, int changed) {
        Composed.record("TimePickerDialog", props);
    }

    public static void dateTimePicker(app.compose.ContentScope scope, expo.modules.ui.DateTimePickerProps props, kotlin.jvm.functions.Function1 onDateSelected, runtime.Composer composer, int changed) {
        models.PickerState state = scope.remember("PickerState", () -> new models.PickerState(props.getInitialDate(), 0, 0));
        new app.ui.descriptors.DateTimePickerLambda(state, props, onDateSelected, changed, "hourAndMinute".equals(props.getDisplayedComponents()) ? 1 : 0)
                .invoke(composer, 0);
    }

    public static void datePickerDialog(expo.modules.ui.DatePickerDialogProps props, kotlin.jvm.functions.Function1 onDateSelected, callbacks.ActionCallback onDismissRequest, runtime.Composer composer, int changed) {
        Composed.record("DatePickerDialog", props);
    }
}
