// Stand-in for Expo UI's view-function disposal: the handle that DisposableEffect returns is the app's DisposableAction (its default kind), which removes the named handler from the view.
package app.ui.descriptors

import androidx.compose.runtime.DisposableEffectResult
import app.cache.FunctionDefinition
import app.compose.ContentScope
import app.content.HandlerKey
import app.dispatch.DisposableAction

fun DisposableHandle(scope: ContentScope, definition: FunctionDefinition, kind: Int): DisposableEffectResult = DisposableAction(8, scope, HandlerKey(definition.name))
