// Stand-in for Expo UI's DockedSearchBar composable: nothing is drawn; the call is recorded in Composed.
package search;

import androidx.compose.runtime.Composed;

public final class DockedSearchBarComposables {
    private DockedSearchBarComposables() {
    }

    public static void dockedSearchBar(app.compose.ContentScope scope, expo.modules.ui.DockedSearchBarProps props, kotlin.jvm.functions.Function1 onQueryChange, runtime.Composer composer, int changed) {
        Composed.record("DockedSearchBar", props);
    }
}
