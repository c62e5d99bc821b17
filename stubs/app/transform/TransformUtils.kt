// Stand-in for CameraX's TransformUtils.
package app.transform

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size

object TransformUtils {
    /**
     * Ignores rotationDegrees and mirroring, unlike CameraX's getRectToRect, which also rotates
     * and mirrors between the rects.
     */
    @JvmStatic
    fun rectToRect(source: RectF, target: RectF, rotationDegrees: Int, mirroring: Boolean): Matrix =
        Matrix().apply { setRectToRect(source, target, Matrix.ScaleToFit.FILL) }

    @JvmStatic
    fun sizeToRectF(size: Size): RectF = RectF(0f, 0f, size.width.toFloat(), size.height.toFloat())

    @JvmStatic
    fun rectSize(rect: Rect): Size = Size(rect.width(), rect.height())

    @JvmStatic
    fun rotateSize(rotationDegrees: Int, size: Size): Size =
        if (rotationDegrees % 180 == 0) size else Size(size.height, size.width)

    @JvmStatic
    fun aspectMatches(a: Size, mirrored: Boolean, b: Size): Boolean =
        a.width.toLong() * b.height == b.width.toLong() * a.height
}
