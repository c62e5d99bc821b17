// Stand-in for CameraX's SizeUtil: the area of a size.
package sizes

import android.util.Size

object SizeUtil {
    @JvmField val ZERO = Size(0, 0)

    /**
     * Null gives 0 here; CameraX's getArea requires a non-null Size.
     */
    @JvmStatic
    fun getArea(size: Size?): Int = if (size == null) 0 else size.width * size.height
}
