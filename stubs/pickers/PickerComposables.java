// Stand-in for Material 3's picker composables: nothing is drawn; the date and time pickers are recorded in Composed; the time picker reports its time once, as its effect does on first composition.
package pickers;

import runtime.Composer;

public final class PickerComposables {
    private PickerComposables() {
    }

    public static void indexedContent(int index, Composer composer, int changed) {
    }

    public static void datePickerContent(models.PickerState state, expo.modules.ui.DateTimePickerProps props, kotlin.jvm.functions.Function1 onChange, Composer composer, int changed) {
        androidx.compose.runtime.Composed.record("DatePicker", state);
    }

    public static void timePickerContent(models.PickerState state, expo.modules.ui.DateTimePickerProps props, kotlin.jvm.functions.Function1 onChange, Composer composer, int changed) {
        androidx.compose.runtime.Composed.record("TimePicker", state);
        new app.cache.DispatchLambda(state.selectedDateMillis, state, onChange, 4).invoke();
    }
}
