// Stand-in for Compose UI's Modifier.onVisibilityChanged: the composing view calls the element's callback with whether it is shown, when that changes.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import expo.modules.kotlin.views.ExpoComposeView

class VisibilityChangedElement(val callback: (Boolean) -> Any?) : Modifier

fun Modifier.onVisibilityChanged(callback: (Boolean) -> Any?): Modifier = VisibilityChangedElement(callback).also { ExpoComposeView.observeVisibility(callback) }
