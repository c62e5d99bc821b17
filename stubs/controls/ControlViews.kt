// Stand-in for Expo UI's RadioButton and ExposedDropdownMenu composables: nothing is drawn; each call is recorded in Composed with its props and handler; the menu composes its items.
package controls

import androidx.compose.runtime.Composed
import app.compose.ContentScope
import expo.modules.ui.RadioButtonProps
import expo.modules.ui.menu.ExposedDropdownMenuProps

object ControlViews {
    fun RadioButtonContent(scope: ContentScope, props: RadioButtonProps, onClick: (() -> Unit)?) {
        Composed.record("RadioButton", props to onClick)
    }

    fun ExposedDropdownMenuContent(scope: ContentScope, props: ExposedDropdownMenuProps, onDismissRequest: () -> Unit) {
        Composed.record("ExposedDropdownMenu", props to onDismissRequest)
        scope.Children()
    }
}
