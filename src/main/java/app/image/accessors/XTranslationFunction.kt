/*
 * Wraps CoroutineUtils.calcXTranslation as a five-argument function object and passes its float,
 * two rectangles and two flags through unchanged; a single shared instance is kept.
 */
package app.image.accessors

import android.graphics.RectF
import app.image.CoroutineUtils

class XTranslationFunction : Function5<Float, RectF, RectF, Boolean, Boolean, Float> {
    override fun invoke(
        p0: Float,
        p1: RectF,
        p2: RectF,
        p3: Boolean,
        p4: Boolean
    ): Float = CoroutineUtils.calcXTranslation(p0, p1, p2, p3, p4)

    companion object {
        @JvmStatic
        val instance = XTranslationFunction()
    }
}
