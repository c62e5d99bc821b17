// Stand-in for Expo UI's composable view content as the modal bottom sheet view declares it.
package app.callback

import app.compose.ContentScope
import expo.modules.ui.ModalBottomSheetViewProps

interface ComposableLambda {
    fun renderContent(content: ContentScope, props: ModalBottomSheetViewProps)
}
