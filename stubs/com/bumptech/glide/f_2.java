// Stand-in for Kotlin's buildList, expo-camera's writeStreamToFile, Compose's selection handle position and the UI kit's TextField content composable (through its text field content), SnackbarHost (its view function and Material's host, recorded in Composed) and AlertDialog (recorded with its confirm button's click, which sends onConfirmPressed, and its dismiss request), under the renamed class that the files use.
package com.bumptech.glide;

import java.util.Collections;
import java.util.List;

public final class f_2 {
    private f_2() {
    }

    /** expo-camera's writeStreamToFile: saves the stream's bytes to a new file in dir and returns its path. */
    public static String S(java.io.File dir, java.io.ByteArrayOutputStream stream, String extension) throws java.io.IOException {
        dir.mkdirs();
        java.io.File file = new java.io.File(dir, java.util.UUID.randomUUID() + extension);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            stream.writeTo(out);
        }
        return file.getAbsolutePath();
    }

    /** buildList: the builder. */
    public static List<Object> m() {
        return new java.util.ArrayList<>();
    }

    /** buildList: the built list. */
    public static <T> List<T> g(List<T> builder) {
        return Collections.unmodifiableList(builder);
    }

    /** The selection handle's packed position (Compose foundation's getHandlePosition). */
    public static long h(Object handleState, Object modeHolder, Object layoutInfo, long size) {
        // Always throws here, unlike Compose foundation, which computes the handle's position from
        // the selection and layout.
        throw new UnsupportedOperationException();
    }

    /** The UI kit's TextField content composable with its setText and setSelection view functions and its value, focus, keyboard-action and selection events; see textField. */
    public static void d(app.compose.ContentScope scope, expo.modules.ui.textfield.TextFieldProps props,
            app.cache.FunctionDefinition transformDef, app.compose.ContentFactory labelFactory,
            app.cache.FunctionDefinition placeholderDef, app.cache.FunctionDefinition onValueChangeDef,
            app.cache.FunctionDefinition onFocusChangeDef, kotlin.jvm.functions.Function1 onValueChange,
            kotlin.jvm.functions.Function1 onFocusChange, kotlin.jvm.functions.Function1 transformFn,
            kotlin.jvm.functions.Function1 onDoneFn, runtime.Composer composer, int changed) {
        expo.modules.ui.textfield.TextFieldViewKt.textField(scope, props, transformDef, labelFactory, new kotlin.jvm.functions.Function1[] {onValueChange, onFocusChange, transformFn, onDoneFn}, composer);
    }

    /** Expo UI's AlertDialog composable: recorded in Composed. */
    public static void a(app.compose.ContentScope scope, expo.modules.ui.AlertDialogProps props, callbacks.ActionCallback onDismissRequest, runtime.Composer composer, int changed) {
        expo.modules.kotlin.views.ExpoComposeView view = (expo.modules.kotlin.views.ExpoComposeView) scope.view;
        // Nothing is shown here, unlike Expo UI's AlertDialog, which displays a Material dialog;
        // confirm and dismiss run only through the recorded call.
        androidx.compose.runtime.Composed.record("AlertDialog", new app.pickers.DialogCall(props, value -> {
            view.getOnConfirmPressed().invoke(Collections.emptyMap());
            return kotlin.Unit.INSTANCE;
        }, () -> {
            onDismissRequest.invoke();
            return kotlin.Unit.INSTANCE;
        }));
    }

    /**
     * Expo UI's SnackbarHost composable: the view function showSnackbar shows a snackbar on the remembered host state
     * (the app's SuspendTaskRunner 25) and Material's SnackbarHost, recorded in Composed with that state, shows it.
     */
    public static void c(app.compose.ContentScope scope, expo.modules.ui.SnackbarHostProps props, app.cache.FunctionDefinition showSnackbar, runtime.Composer composer, int changed) {
        app.config.defaults.Z6_2 hostState = scope.remember("SnackbarHostState", app.config.defaults.Z6_2::new);
        Xe.z_2 coroutineScope = scope.remember("SnackbarScope", () -> s1.f_2.l(composer));
        s1.StateValue handler = s1.f_2.z(new app.tasks.SuspendTaskRunner(coroutineScope, hostState, 25), composer);
        androidx.compose.runtime.EffectsKt.DisposableEffect(scope, showSnackbar,
                (kotlin.jvm.functions.Function1) new app.ui.descriptors.FunctionHandlerRegistrar(scope, showSnackbar, handler, 0));
        androidx.compose.runtime.Composed.record("SnackbarHost", hostState);
    }
}
