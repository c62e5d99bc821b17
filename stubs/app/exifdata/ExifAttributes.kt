// Stand-in for AndroidX ExifInterface: Android's own ExifInterface read from a file or stream.
package app.exifdata

import android.media.ExifInterface
import java.io.InputStream

class ExifAttributes private constructor(private val exif: ExifInterface) {
    constructor(path: String) : this(ExifInterface(path))

    constructor(stream: InputStream) : this(ExifInterface(stream))

    fun getIntAttribute(defaultValue: Int, tag: String): Int = exif.getAttributeInt(tag, defaultValue)

    fun getAttribute(tag: String): String? = exif.getAttribute(tag)

    fun setAttribute(tag: String, value: String?) = exif.setAttribute(tag, value)

    fun saveAttributes() = exif.saveAttributes()
}
