// Stand-in for Material's MaterialColors.getColor: a theme attribute's color (0 when the theme lacks it).
package app.style

import android.content.Context
import android.util.TypedValue

object ThemeColors {
    @JvmStatic
    fun resolve(context: Context, attr: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value.data else 0
    }
}
