// Stand-in for Expo UI's sheet dismiss handler: sends the dismiss event to JS.
package app.ui.descriptors

import app.compose.ContentScope
import app.runtime.ComponentHolder

class DismissSheetAction(@JvmField val scope: ContentScope, @JvmField val dismissState: ComponentHolder, @JvmField val kind: Int) : () -> Unit, callbacks.ActionCallback {
    override fun invoke() {
        scope.dispatch(dismissState, emptyMap<String, Any?>())
    }
}
