// Stand-in for Expo UI's Checkbox and TriStateCheckbox composables: nothing is drawn; each call is recorded in Composed with its props and what a user's tap does (the checkbox toggles its value).
package checkbox;

import androidx.compose.runtime.Composed;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckboxComposables {
    private CheckboxComposables() {
    }

    public static void triStateCheckbox(app.compose.ContentScope scope, expo.modules.ui.TriStateCheckboxProps props, callbacks.ActionCallback onClick, runtime.Composer composer, int changed) {
        Composed.record("TriStateCheckbox", new Pair<>(props, (Function0<Unit>) () -> {
            onClick.invoke();
            return Unit.INSTANCE;
        }));
    }

    public static void checkbox(app.compose.ContentScope scope, expo.modules.ui.CheckboxProps props, kotlin.jvm.functions.Function1 onCheckedChange, runtime.Composer composer, int changed) {
        Composed.record("Checkbox", new Pair<>(props, (Function0<Unit>) () -> {
            onCheckedChange.invoke(!props.getValue());
            return Unit.INSTANCE;
        }));
    }
}
