// Stand-in for Material 3's VerticalSlider composable: nothing is drawn; the call is recorded in Composed with its state, whose change handlers a user's drag calls.
package androidx.compose.material3

import androidx.compose.runtime.Composed
import androidx.compose.ui.Modifier

fun VerticalSlider(state: app.config.defaults.T6, modifier: Modifier = Modifier, enabled: Boolean = true) {
    Composed.record("VerticalSlider", state)
}
