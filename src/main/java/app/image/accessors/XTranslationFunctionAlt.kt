/*
 * Same delegation as XTranslationFunction: forwards all five arguments unchanged to
 * CoroutineUtils.calcXTranslation and keeps one shared static instance.
 */
package app.image.accessors

import android.graphics.RectF
import app.image.CoroutineUtils

class XTranslationFunctionAlt : Function5<Float, RectF, RectF, Boolean, Boolean, Float> {
    override fun invoke(
        p0: Float,
        p1: RectF,
        p2: RectF,
        p3: Boolean,
        p4: Boolean
    ): Float = CoroutineUtils.calcXTranslation(p0, p1, p2, p3, p4)

    companion object {
        @JvmStatic
        val instance = XTranslationFunctionAlt()
    }
}
