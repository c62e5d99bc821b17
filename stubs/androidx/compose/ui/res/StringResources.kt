// Stand-in for Jetpack Compose's string resource lookup.
package androidx.compose.ui.res

import android.content.res.Resources
import androidx.compose.runtime.Composable

// Without a composition's context, only the platform's own strings resolve.
@Composable
fun stringResource(id: Int): String = Resources.getSystem().getString(id)
