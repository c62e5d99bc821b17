// Stand-in for React Native's ReactFontManager: a family and style resolved to a Typeface.
package app.font

import android.content.res.AssetManager
import android.graphics.Typeface

class FontStyle(@JvmField val weight: Int, @JvmField val italic: Boolean)

class FontManager {
    /**
     * The asset manager is ignored, whereas React Native first looks for the family among the
     * app's font assets.
     */
    fun getTypeface(family: String, style: FontStyle, assets: AssetManager): Typeface =
        Typeface.create(Typeface.create(family, Typeface.NORMAL), style.weight, style.italic)

    companion object {
        @JvmStatic
        val instance = FontManager()
    }
}
