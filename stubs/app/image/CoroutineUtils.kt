// Stand-in for expo-image's content-position helpers (calcXTranslation/calcYTranslation) and Compose's Rect(offset, size), under the merged name the files use.
package app.image

import android.graphics.RectF

object CoroutineUtils {
    @JvmStatic
    fun rectOf(offset: Long, size: Long): indicator.Bounds {
        val left = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
        val top = java.lang.Float.intBitsToFloat(offset.toInt())
        val width = java.lang.Float.intBitsToFloat((size shr 32).toInt())
        val height = java.lang.Float.intBitsToFloat(size.toInt())
        return indicator.Bounds(left, top, left + width, top + height)
    }

    @JvmStatic
    fun throwOnFailure(result: Any?) = outcomes.Results.throwOnFailure(result)

    @JvmStatic
    @JvmName("throwOnFailureResult")
    fun throwOnFailure(result: Result<Any?>) {
        result.getOrThrow()
    }

    @JvmStatic
    fun checkResult(result: Any?) = throwOnFailure(result)

    @JvmStatic
    fun createHandler(looper: android.os.Looper): android.os.Handler = android.os.Handler.createAsync(looper)

    @JvmStatic
    fun calcXTranslation(value: Float, imageRect: RectF, viewRect: RectF, isPercentage: Boolean, isReverse: Boolean): Float =
        translation(value, imageRect.width(), viewRect.width(), isPercentage, isReverse)

    @JvmStatic
    fun calcYTranslation(value: Float, imageRect: RectF, viewRect: RectF, isPercentage: Boolean, isReverse: Boolean): Float =
        translation(value, imageRect.height(), viewRect.height(), isPercentage, isReverse)

    private fun translation(value: Float, image: Float, view: Float, isPercentage: Boolean, isReverse: Boolean): Float {
        val free = view - image
        return when {
            isPercentage -> (if (isReverse) 100f - value else value) / 100f * free
            isReverse -> free - value
            else -> value
        }
    }
}
