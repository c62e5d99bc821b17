// Stand-in for React Native's PixelUtil: pixels to density-independent pixels.
package util

import android.content.res.Resources

object SharedUtils {
    @JvmStatic
    fun <T> createLazy(init: () -> T): Lazy<T> = lazy(init)

    @JvmStatic
    fun toDp(px: Int): Float = px / Resources.getSystem().displayMetrics.density
}
