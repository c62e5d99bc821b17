// Stand-in for Expo UI's TooltipBox composable: its show and dismiss view functions act on the remembered tooltip state (show through the app's contentSuspendLambda, in the view's effect scope); Material's TooltipBox, recorded in Composed with the props and that state, composes the anchor and tooltip children; its restart lambda is the app's ComposeSurfaceLambda 2.
package app.tooltip

import androidx.compose.runtime.Composed
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import app.cache.FunctionDefinition
import app.compose.ContentScope
import app.config.defaults.TooltipStateImpl
import app.ui.compose.ComposeSurfaceLambda
import app.ui.descriptors.FunctionHandlerRegistrar
import app.ui.descriptors.contentSuspendLambda
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.TooltipBoxViewProps
import kotlinx.coroutines.launch

fun TooltipBox(scope: ContentScope, props: TooltipBoxViewProps, show: FunctionDefinition, dismiss: FunctionDefinition) =
    ExpoComposeView.restartable(null, ComposeSurfaceLambda(0, 2, scope, props, show, dismiss)) {
        val state = scope.remember("TooltipState") { TooltipStateImpl(props.isPersistent) }
        val effects = (scope.view as ExpoComposeView).composer.effectScope!!
        val handlers = listOf<suspend (Any?) -> Any?>({ effects.launch(block = contentSuspendLambda(state, 0)); Unit }, { state.dismiss() })
        for ((index, function) in listOf(show, dismiss).withIndex()) {
            DisposableEffect(scope, function) { FunctionHandlerRegistrar(scope, function, s1.StateValue(handlers[index]), 2 + index).invoke(this) as DisposableEffectResult }
        }
        Composed.record("TooltipBox", props to state)
        scope.Children()
    }
