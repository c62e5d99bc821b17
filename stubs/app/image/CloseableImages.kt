// Stand-in for Fresco's CloseableImage and CloseableStaticBitmap (a decoded bitmap with its rotation and EXIF orientation).
package app.image

import android.graphics.Bitmap

interface CloseableImage

interface StaticBitmapImage {
    val bitmap: Bitmap
    val rotationAngle: Int
    val exifOrientation: Int
}

class CloseableStaticBitmap(
    override val bitmap: Bitmap,
    override val rotationAngle: Int = 0,
    override val exifOrientation: Int = 0,
) : CloseableImage, StaticBitmapImage
