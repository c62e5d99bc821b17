// Stand-in for Material 3's picker composables: nothing is drawn; the date and time pickers are recorded in Composed with their state; the date picker's effect reports the picked date (the app's DispatchingCallable 12) when it changes; the time picker reports its time once, as its effect does on first composition.
package pickers;

import runtime.Composer;

public final class PickerComposables {
    private PickerComposables() {
    }

    public static void indexedContent(int index, Composer composer, int changed) {
    }

    public static void datePickerContent(models.PickerState state, expo.modules.ui.DateTimePickerProps props, kotlin.jvm.functions.Function1 onChange, Composer composer, int changed) {
        androidx.compose.runtime.Composed.record("DatePicker", state);
        ((s1.H_2) composer).launchedEffect(new Object[] {state.getSelectedDateMillis()}, (scope, continuation) -> new app.dispatch.DispatchingCallable(12, onChange, state).invoke());
    }

    public static void timePickerContent(models.PickerState state, expo.modules.ui.DateTimePickerProps props, kotlin.jvm.functions.Function1 onChange, Composer composer, int changed) {
        androidx.compose.runtime.Composed.record("TimePicker", state);
        new app.cache.DispatchLambda(state.getSelectedDateMillis(), state, onChange, 4).invoke();
    }
}
