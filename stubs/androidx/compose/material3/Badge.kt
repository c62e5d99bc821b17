// Stand-in for Material 3's Badge composable: nothing is drawn; the call is recorded in Composed.
package androidx.compose.material3

import androidx.compose.runtime.Composed

fun Badge() {
    Composed.record("Badge", null)
}
