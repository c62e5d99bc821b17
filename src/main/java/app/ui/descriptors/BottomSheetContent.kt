/*
 * Renders a modal bottom sheet as a ComposableLambda. renderContent builds a dismiss action from
 * the content scope and the dismiss holder, then passes it to ModalBottomSheetContent along with
 * the props and the three function delegates.
 */
package app.ui.descriptors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.callback.ComposableLambda
import app.compose.ContentScope
import app.cache.FunctionDefinition
import app.runtime.ComponentHolder
import app.sheet.ModalBottomSheetContent
import expo.modules.ui.ModalBottomSheetViewProps

/**
 * The visible, detent and size delegates are forwarded unchanged on every composition. This class
 * never reads or calls them itself.
 */
class BottomSheetContent(val dismissState: ComponentHolder, val visibleDelegate: FunctionDefinition, val detentDelegate: FunctionDefinition, val sizeDelegate: FunctionDefinition) :
    ComposableLambda {
    @Composable
    override fun renderContent(content: ContentScope, props: ModalBottomSheetViewProps) {
        // The dismiss callback is reused across recompositions until the scope or the dismiss state changes
        val onDismiss = remember(content, dismissState) { DismissSheetAction(content, dismissState, 0) }
        // The delegates are positional arguments, so their order here decides which role each one
        // fills.
        ModalBottomSheetContent(content, props, visibleDelegate, detentDelegate, sizeDelegate, onDismiss)
    }
}
