// Stand-in for Expo UI's DockedSearchBar composable: nothing is drawn; the call is recorded in Composed with its props and what typing a query does, and its children are composed.
package search;

import androidx.compose.runtime.Composed;

public final class DockedSearchBarComposables {
    private DockedSearchBarComposables() {
    }

    @SuppressWarnings("unchecked")
    public static void dockedSearchBar(app.compose.ContentScope scope, expo.modules.ui.DockedSearchBarProps props, kotlin.jvm.functions.Function1 onQueryChange, runtime.Composer composer, int changed) {
        Composed.record("DockedSearchBar", new kotlin.Pair<>(props, (kotlin.jvm.functions.Function1<String, kotlin.Unit>) query -> {
            onQueryChange.invoke(new expo.modules.ui.GenericEventPayload1<>(query));
            return kotlin.Unit.INSTANCE;
        }));
        scope.Children();
    }
}
