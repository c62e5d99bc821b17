// Stand-in for Expo UI's ExposedDropdownMenuBox composable: nothing is drawn; the call is recorded in Composed with its props and handler, and its children composed.
package dropdown

import androidx.compose.runtime.Composed
import app.compose.ContentScope
import expo.modules.ui.menu.ExposedDropdownMenuBoxProps

object DropdownViews {
    fun ExposedDropdownMenuBoxContent(scope: ContentScope, props: ExposedDropdownMenuBoxProps, onExpandedChange: (Any?) -> Unit) {
        Composed.record("ExposedDropdownMenuBox", props to onExpandedChange)
        scope.Children()
    }
}
