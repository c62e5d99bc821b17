// Stand-in for Material 3's plain tooltip composable: nothing is drawn; the call is recorded in Composed.
package material;

import androidx.compose.runtime.Composed;

public final class TooltipDefaults {
    private TooltipDefaults() {
    }

    public static void tooltip(callbacks.ActionCallback content, host.ComposeHostScope scope, tooltips.TooltipConfig config, app.ui.compose.ComposeHost host, runtime.Composer composer, int changed) {
        Composed.record("Tooltip", config);
        content.invoke();
    }
}
