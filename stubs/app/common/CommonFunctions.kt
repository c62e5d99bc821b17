// Stand-in for React Native's PixelUtil and Compose's state factories, under one renamed name.
package app.common

import android.content.res.Resources
import android.util.TypedValue
import app.text.input.MutableState

object CommonFunctions {
    /**
     * Ignores maxFontScale, whereas React Native caps the result at value × density × maxFontScale
     * when that scale is at least 1.
     */
    @JvmStatic
    fun toPixelFromSp(value: Float, maxFontScale: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, Resources.getSystem().displayMetrics)

    @JvmStatic
    fun intStateOf(value: Int): MutableState = MutableState(value)

    @JvmStatic
    fun stateOf(value: Any?): MutableState = MutableState(value)
}
