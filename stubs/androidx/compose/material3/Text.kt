// Stand-in for Material 3's Text composable: nothing is drawn.
package androidx.compose.material3

import androidx.compose.runtime.Composable

@Composable
fun Text(text: String) {
}
