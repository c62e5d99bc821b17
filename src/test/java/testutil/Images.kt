/*
 * Builds image test data: PNG bytes through the JDK's ImageIO, JPEG bytes through Android's Bitmap
 * compression, and a temporary JPEG file whose EXIF orientation is written afterwards.
 */
package testutil

import android.graphics.Bitmap
import android.media.ExifInterface
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File

/** A transparent [width] x [height] PNG, encoded by ImageIO. */
fun pngBytes(width: Int, height: Int): ByteArray =
    ByteArrayOutputStream().also { javax.imageio.ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", it) }.toByteArray()

/** A blank [width] x [height] bitmap compressed as JPEG at quality 90. */
fun jpegBytes(width: Int, height: Int): ByteArray =
    ByteArrayOutputStream().also { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()

/** A temporary file holding [jpegBytes] with its EXIF orientation tag set to [orientation]. */
fun jpegFileWithExif(width: Int, height: Int, orientation: Int): File {
    // createTempFile gives a fresh name on each call, and nothing here deletes the file.
    val file = File.createTempFile("picture", ".jpg")
    file.writeBytes(jpegBytes(width, height))
    // saveAttributes rewrites the file in place with the new tag, so the JPEG bytes must already
    // be in it.
    ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, orientation.toString()); saveAttributes() }
    return file
}
