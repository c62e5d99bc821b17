// Stand-in for Expo UI's composable view content as the modal bottom sheet view and the dialog/picker views declare it.
package app.callback

import app.compose.ContentScope
import expo.modules.ui.ModalBottomSheetViewProps

interface ComposableLambda {
    fun renderContent(content: ContentScope, props: ModalBottomSheetViewProps) {}

    operator fun invoke(p1: Any?, p2: Any?): Any = Unit
}
