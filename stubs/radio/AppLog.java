// Stand-in for Expo UI's RadioButton composable (renamed class): nothing is drawn; the call is recorded in Composed.
package radio;

import androidx.compose.runtime.Composed;

public final class AppLog {
    private AppLog() {
    }

    public static void radioButton(app.compose.ContentScope scope, expo.modules.ui.RadioButtonProps props, callbacks.ActionCallback onClick, runtime.Composer composer, int changed) {
        Composed.record("RadioButton", props);
    }
}
