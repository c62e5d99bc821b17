// Stand-in for Expo UI's PullToRefreshBox composable (renamed class): nothing is drawn; the call is recorded in Composed with its props and what a user's pull does (its refresh), and its children are composed.
package refresh;

import androidx.compose.runtime.Composed;

public final class DurationUtil {
    private DurationUtil() {
    }

    public static void pullToRefreshBox(app.compose.ContentScope scope, expo.modules.ui.PullToRefreshBoxProps props, callbacks.ActionCallback onRefresh, runtime.Composer composer, int changed) {
        Composed.record("PullToRefreshBox", new kotlin.Pair<>(props, (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
            onRefresh.invoke();
            return kotlin.Unit.INSTANCE;
        }));
        scope.Children();
    }
}
