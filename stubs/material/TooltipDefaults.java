// Stand-in for Material 3's plain tooltip composable: nothing is drawn; the call is recorded in Composed and its content composed; its restart lambda is the app's ComposeSurfaceLambda 3.
package material;

import androidx.compose.runtime.Composed;

public final class TooltipDefaults {
    private TooltipDefaults() {
    }

    public static void tooltip(callbacks.ActionCallback content, host.ComposeHostScope scope, tooltips.TooltipConfig config, app.ui.compose.ComposeHost host, runtime.Composer composer, int changed) {
        expo.modules.kotlin.views.ExpoComposeView.restartable(null, new app.ui.compose.ComposeSurfaceLambda(content, scope, config, host, changed), () -> {
            Composed.record("Tooltip", config);
            content.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }
}
