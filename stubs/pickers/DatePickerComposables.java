// Stand-in for Expo UI's date and time picker composables: the inline picker remembers its state in the view's scope and composes through the app's DateTimePickerLambda (the date or the time picker); a dialog's confirm button reports the picked date (the app's DispatchingCallable 12) or time (DispatchLambda 4).
package pickers;

public final class DatePickerComposables {
    private DatePickerComposables() {
    }

    public static void timePickerDialog(expo.modules.ui.TimePickerDialogProps props, kotlin.jvm.functions.Function1 onTimeSelected, callbacks.ActionCallback onDismissRequest, runtime.Composer composer, int changed) {
        PickerDialogsKt.pickerDialog("TimePickerDialog", composer, props.getInitialDate(), props.getConfirmButtonLabel(), props.getDismissButtonLabel(), state -> {
            new app.cache.DispatchLambda(state.getSelectedDateMillis(), state, onTimeSelected, 4).invoke();
            return kotlin.Unit.INSTANCE;
        }, () -> {
            onDismissRequest.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void dateTimePicker(app.compose.ContentScope scope, expo.modules.ui.DateTimePickerProps props, kotlin.jvm.functions.Function1 onDateSelected, runtime.Composer composer, int changed) {
        models.PickerState state = scope.remember("PickerState", () -> new models.PickerState(props.getInitialDate(), 0, 0));
        new app.ui.descriptors.DateTimePickerLambda(state, props, onDateSelected, changed, "hourAndMinute".equals(props.getDisplayedComponents()) ? 1 : 0)
                .invoke(composer, 0);
    }

    public static void datePickerDialog(expo.modules.ui.DatePickerDialogProps props, kotlin.jvm.functions.Function1 onDateSelected, callbacks.ActionCallback onDismissRequest, runtime.Composer composer, int changed) {
        PickerDialogsKt.pickerDialog("DatePickerDialog", composer, props.getInitialDate(), props.getConfirmButtonLabel(), props.getDismissButtonLabel(), state -> {
            new app.dispatch.DispatchingCallable(12, onDateSelected, state).invoke();
            return kotlin.Unit.INSTANCE;
        }, () -> {
            onDismissRequest.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }
}
