// Stand-in for Expo UI's ModalBottomSheet composable: nothing is drawn; the call and its dismiss handler are recorded in Composed and the sheet's children composed.
package app.sheet

import androidx.compose.runtime.Composed
import app.cache.FunctionDefinition
import app.compose.ContentScope
import expo.modules.ui.ModalBottomSheetViewProps

data class ModalBottomSheetCall(val props: ModalBottomSheetViewProps, val functions: List<FunctionDefinition>, val onDismissRequest: () -> Unit)

fun ModalBottomSheetContent(
    content: ContentScope,
    props: ModalBottomSheetViewProps,
    visibleDelegate: FunctionDefinition,
    detentDelegate: FunctionDefinition,
    sizeDelegate: FunctionDefinition,
    onDismissRequest: () -> Unit,
) {
    Composed.record("ModalBottomSheet", ModalBottomSheetCall(props, listOf(visibleDelegate, detentDelegate, sizeDelegate), onDismissRequest))
    content.Children()
}
