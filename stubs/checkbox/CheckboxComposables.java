// Stand-in for Expo UI's Checkbox and TriStateCheckbox composables: nothing is drawn; each call is recorded in Composed.
package checkbox;

import androidx.compose.runtime.Composed;

public final class CheckboxComposables {
    private CheckboxComposables() {
    }

    public static void triStateCheckbox(app.compose.ContentScope scope, expo.modules.ui.TriStateCheckboxProps props, callbacks.ActionCallback onClick, runtime.Composer composer, int changed) {
        Composed.record("TriStateCheckbox", props);
    }

    public static void checkbox(app.compose.ContentScope scope, expo.modules.ui.CheckboxProps props, kotlin.jvm.functions.Function1 onCheckedChange, runtime.Composer composer, int changed) {
        Composed.record("Checkbox", props);
    }
}
