// Stand-in for Expo UI's Divider composable: nothing is drawn; the call is recorded in Composed.
package app.divider

import androidx.compose.runtime.Composed
import app.compose.ContentScope
import expo.modules.ui.DividerProps

fun ContentScope.Divider(props: DividerProps) {
    Composed.record("Divider", props)
}
