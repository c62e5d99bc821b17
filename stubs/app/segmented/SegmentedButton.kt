// Stand-in for Expo UI's SegmentedButton composable: nothing is drawn; the call is recorded in Composed and its content runs once.
package app.segmented

import androidx.compose.runtime.Composed
import app.compose.ContentScope
import expo.modules.ui.SegmentedButtonProps

fun SegmentedButton(scope: ContentScope, props: SegmentedButtonProps, content: () -> Unit, onClick: (Any?) -> Unit) {
    Composed.record("SegmentedButton", props to onClick)
    content()
}
