// Stand-in for Compose lazy list item composables (renamed): nothing is drawn; each call is recorded in Composed.
package items;

import androidx.compose.runtime.Composed;

public final class ItemComposables {
    private ItemComposables() {
    }

    public static void itemContent(host.ComposeHostScope scope, ItemSpec item, kotlin.jvm.functions.Function1 content, runtime.Composer composer, int changed, int defaults) {
        Composed.record("ItemContent", item);
    }

    public static void itemLayout(ItemSpec item, host.ComposeHostScope scope, app.ui.compose.ComposeHost host, runtime.Composer composer, int changed) {
        Composed.record("ItemLayout", item);
    }
}
