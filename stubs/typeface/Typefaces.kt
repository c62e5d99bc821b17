// Stand-in for Compose's font request, font style (weight) and a typeface provider.
package typeface

import android.graphics.Typeface

class FontStyle(@JvmField val weight: Int) {
    companion object {
        @JvmField val NORMAL = FontStyle(400)
    }
}

class FontRequest(@JvmField val familyName: String?)

interface TypefaceProvider {
    fun createTypeface(request: FontRequest, fontStyle: FontStyle, style: Int): Typeface
    fun createTypeface(fontStyle: FontStyle, style: Int): Typeface
}
