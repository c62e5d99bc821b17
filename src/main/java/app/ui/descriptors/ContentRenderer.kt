/*
 * Renders one of four components, picked by the integer kind fixed at construction. It casts the
 * untyped props to that component's props class and passes the component a remembered action
 * object that wraps the scope and the shared callback holder.
 */
package app.ui.descriptors

import app.compose.ContentScope
import callbacks.ComponentHolder
import controls.ControlViews
import dropdown.DropdownViews
import expo.modules.ui.RadioButtonProps
import expo.modules.ui.button.FloatingActionButtonProps
import expo.modules.ui.menu.ExposedDropdownMenuBoxProps
import expo.modules.ui.menu.ExposedDropdownMenuProps

/**
 * Composable content for the component selected by [kind]; its callbacks are bound to [callback].
 */
class ContentRenderer(
    private val callback: ComponentHolder,
    private val kind: Int,
) {
    /**
     * Kind 0 is the radio button, 1 the floating action button and 2 the exposed dropdown box;
     * every other value falls to the exposed dropdown menu. The props must be of that kind's
     * class, or the cast throws.
     */
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: ContentScope, props: Any) {
        when (kind) {
            0 -> {
                val p = props as RadioButtonProps
                // A radio button that is not clickable gets a null handler, so no action object is
                // created or remembered for it.
                val onClick = if (p.clickable) {
                    // Keyed on scope and callback, so the same action instance survives
                    // recomposition and is rebuilt only when either key changes.
                    androidx.compose.runtime.remember(scope, callback) { ContentAction(scope, callback, 13) }
                } else {
                    null
                }
                ControlViews.RadioButtonContent(scope, p, onClick)
            }
            1 -> {
                val p = props as FloatingActionButtonProps
                val onClick = androidx.compose.runtime.remember(scope, callback) { ContentAction(scope, callback, 14) }
                com.bumptech.glide.d_2.a(scope, p, onClick)
            }
            2 -> {
                val p = props as ExposedDropdownMenuBoxProps
                // Unlike the other three branches, this one builds the value-taking action
                // variant.
                val fn = androidx.compose.runtime.remember(scope, callback) { ContentValueAction(scope, callback, 11) }
                DropdownViews.ExposedDropdownMenuBoxContent(scope, p, fn)
            }
            else -> {
                val p = props as ExposedDropdownMenuProps
                val onDismiss = androidx.compose.runtime.remember(scope, callback) { ContentAction(scope, callback, 15) }
                ControlViews.ExposedDropdownMenuContent(scope, p, onDismiss)
            }
        }
    }
}
