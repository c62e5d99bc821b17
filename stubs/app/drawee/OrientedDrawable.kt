// Stand-in for Fresco's OrientedDrawable: a wrapped drawable with its rotation and EXIF orientation.
package app.drawee

import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable

/**
 * The angle and EXIF orientation are only held here, and nothing is rotated; Fresco's
 * OrientedDrawable rotates or flips its drawable by them when drawing.
 */
class OrientedDrawable(drawable: Drawable, @JvmField val rotationAngle: Int, @JvmField val exifOrientation: Int) :
    InsetDrawable(drawable, 0)
