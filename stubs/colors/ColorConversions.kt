// Stand-in for Expo UI's colour conversion: an Android Color to a Compose Color.
package colors

import androidx.compose.ui.graphics.Color

object ColorConversions {
    @JvmStatic
    fun toComposeColor(color: android.graphics.Color?): Color? = color?.let { Color(it.toArgb()) }
}
