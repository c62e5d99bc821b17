// Stand-in for Expo UI's RadioButton composable (renamed class): the radio button of controls.ControlViews.
package radio;

public final class AppLog {
    private AppLog() {
    }

    public static void radioButton(app.compose.ContentScope scope, expo.modules.ui.RadioButtonProps props, callbacks.ActionCallback onClick, runtime.Composer composer, int changed) {
        controls.ControlViews.INSTANCE.RadioButtonContent(scope, props, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }
}
