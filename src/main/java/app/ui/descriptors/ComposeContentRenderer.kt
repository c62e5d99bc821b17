/*
 * Supplies the Compose bodies for six views through one ComposableLambda class, choosing the view
 * by the kind value fixed at construction. Each call casts p1 to ContentScope and p2 to the props
 * type of that view. It wraps the captured first and second values in remembered callback objects
 * and hands them to that view's composable. The numeric last argument to each callback constructor
 * differs per view and per slot, so the same few callback classes serve every branch.
 */
package app.ui.descriptors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.callback.ComposableLambda
import app.cache.FunctionDefinition
import app.component.ComponentHolder
import app.compose.ContentScope
import app.pickers.DatePickerDialog
import app.pickers.TimePickerDialog
import app.rangepicker.DateRangePickerDialog
import app.segmented.SegmentedButton
import app.tooltip.TooltipBox
import com.facebook.imagepipeline.nativecode.c_2
import expo.modules.ui.DatePickerDialogProps
import expo.modules.ui.DateRangePickerDialogProps
import expo.modules.ui.SegmentedButtonProps
import expo.modules.ui.SurfaceProps
import expo.modules.ui.TimePickerDialogProps
import expo.modules.ui.TooltipBoxViewProps

// Renders the Compose content of the view selected by [kind], using the two captured values.
class ComposeContentRenderer(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : ComposableLambda {
    /**
     * The result is always Unit. Passing props that do not match kind, such as
     * DatePickerDialogProps while kind is 0, fails with ClassCastException at the cast, before any
     * composable is called.
     */
    @Composable
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        // Kinds 0 to 4 each have their own branch; every other value, including negatives, falls
        // through to the tooltip branch.
        when (kind) {
            0 -> {
                val scope = p1 as ContentScope
                val props = p2 as SegmentedButtonProps
                val events = second as ComponentHolder?
                val children = first as ComponentHolder?
                val weightedContent = remember(scope, children) { ContentCallback(scope, children, 1) }
                // remember keys each callback on the scope and the holder it wraps. The same
                // callback object therefore survives recomposition until either key changes. A
                // null holder is allowed here because both casts are to ComponentHolder?.
                val button = remember(scope, events) { ContentValueCallback(scope, events, 0) }
                SegmentedButton(scope, props, weightedContent, button)
            }
            1 -> {
                val scope = p1 as ContentScope
                val props = p2 as DatePickerDialogProps
                val events = second as ComponentHolder?
                val children = first as ComponentHolder?
                val dialogs = remember(scope, children) { ContentValueCallback(scope, children, 14) }
                val onDismiss = remember(scope, events) { ContentCallback(scope, events, 3) }
                DatePickerDialog(props, dialogs, onDismiss)
            }
            2 -> {
                val scope = p1 as ContentScope
                val props = p2 as DateRangePickerDialogProps
                val events = second as ComponentHolder?
                val children = first as ComponentHolder?
                val dialogs = remember(scope, children) { ContentValueCallback(scope, children, 15) }
                val onDismiss = remember(scope, events) { ContentCallback(scope, events, 4) }
                DateRangePickerDialog(props, dialogs, onDismiss)
            }
            3 -> {
                val scope = p1 as ContentScope
                val props = p2 as TimePickerDialogProps
                val events = second as ComponentHolder?
                val children = first as ComponentHolder?
                val dialogs = remember(scope, children) { ContentValueCallback(scope, children, 16) }
                val onDismiss = remember(scope, events) { ContentCallback(scope, events, 5) }
                TimePickerDialog(props, dialogs, onDismiss)
            }
            4 -> {
                val scope = p1 as ContentScope
                val props = p2 as SurfaceProps
                val events = second as ComponentHolder?
                val children = first as ComponentHolder?
                val content = remember(scope, children) { ContentCallback(scope, children, 12) }
                val onButtonPress = remember(scope, events) { ContentEventCallback(scope, events, 2) }
                c_2.b(scope, props, content, onButtonPress)
            }
            else -> {
                val scope = p1 as ContentScope
                val props = p2 as TooltipBoxViewProps
                // Unlike the other branches, first and second are cast to non-null
                // FunctionDefinition and passed straight through without remember, so a null in
                // either fails the cast.
                val content = first as FunctionDefinition
                val state = second as FunctionDefinition
                TooltipBox(scope, props, content, state)
            }
        }
        return Unit
    }
}
