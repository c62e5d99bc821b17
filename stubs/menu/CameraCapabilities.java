// Stand-in for Expo UI's DropdownMenuItem composable (renamed class): nothing is drawn; the call is recorded in Composed with its props and what a user's click does, and its children composed.
package menu;

import androidx.compose.runtime.Composed;

public final class CameraCapabilities {
    private CameraCapabilities() {
    }

    public static void dropdownMenuItem(app.compose.ContentScope scope, expo.modules.ui.menu.DropdownMenuItemProps props, callbacks.ActionCallback onClick, runtime.Composer composer, int changed) {
        Composed.record("DropdownMenuItem", new kotlin.Pair<>(props, (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        }));
        scope.Children();
    }
}
