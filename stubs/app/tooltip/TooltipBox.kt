// Stand-in for Expo UI's TooltipBox composable: nothing is drawn; the call is recorded in Composed and its anchor and tooltip children composed.
package app.tooltip

import androidx.compose.runtime.Composed
import app.cache.FunctionDefinition
import app.compose.ContentScope
import expo.modules.ui.TooltipBoxViewProps

fun TooltipBox(scope: ContentScope, props: TooltipBoxViewProps, content: FunctionDefinition, tooltip: FunctionDefinition) {
    Composed.record("TooltipBox", props)
    scope.Children()
}
