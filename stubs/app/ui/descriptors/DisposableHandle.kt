// Stand-in for Expo UI's view-function disposal: DisposableEffect's result that removes the named handler from the view.
package app.ui.descriptors

import androidx.compose.runtime.DisposableEffectResult
import app.cache.FunctionDefinition
import app.compose.ContentScope

class DisposableHandle(val scope: ContentScope, val definition: FunctionDefinition, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        scope.host.functionHandlers.remove(definition.name)
    }
}
