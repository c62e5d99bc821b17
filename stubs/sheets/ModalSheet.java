// Stand-in for Expo UI's ModalBottomSheet composable: nothing is drawn; the call is recorded in Composed.
package sheets;

import androidx.compose.runtime.Composed;

public final class ModalSheet {
    private ModalSheet() {
    }

    public static void show(app.compose.ContentScope scope, expo.modules.ui.ModalBottomSheetViewProps props, app.cache.FunctionDefinition onDismissRequest, app.cache.FunctionDefinition first, app.cache.FunctionDefinition second, callbacks.ActionCallback content, runtime.Composer composer, int changed) {
        Composed.record("ModalBottomSheet", props);
        content.invoke();
    }
}
