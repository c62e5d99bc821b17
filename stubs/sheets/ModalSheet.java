// Stand-in for Expo UI's ModalBottomSheet composable under the name its restart lambda calls: the app's sheet composable (app.sheet's ModalBottomSheetContent).
package sheets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModalSheet {
    private ModalSheet() {
    }

    @SuppressWarnings("unchecked")
    public static void show(app.compose.ContentScope scope, expo.modules.ui.ModalBottomSheetViewProps props, app.cache.FunctionDefinition show, app.cache.FunctionDefinition expand, app.cache.FunctionDefinition hide, callbacks.ActionCallback onDismissRequest, runtime.Composer composer, int changed) {
        app.sheet.ModalBottomSheetContentKt.ModalBottomSheetContent(scope, props, show, expand, hide, (Function0<Unit>) onDismissRequest);
    }
}
