// Stand-in for AndroidX ExifInterface (renamed): reads an int tag from a stream.
package exif

import android.media.ExifInterface
import java.io.InputStream

class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    fun getAttributeInt(defaultValue: Int, tag: String): Int = exif.getAttributeInt(tag, defaultValue)
}
