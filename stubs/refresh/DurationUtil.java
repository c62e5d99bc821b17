// Stand-in for Expo UI's PullToRefreshBox composable (renamed class): nothing is drawn; the call is recorded in Composed.
package refresh;

import androidx.compose.runtime.Composed;

public final class DurationUtil {
    private DurationUtil() {
    }

    public static void pullToRefreshBox(app.compose.ContentScope scope, expo.modules.ui.PullToRefreshBoxProps props, callbacks.ActionCallback onRefresh, runtime.Composer composer, int changed) {
        Composed.record("PullToRefreshBox", props);
    }
}
