// Stand-in for expo-camera's ExifTags and its helpers: the tag table, EXIF to a Bundle, and extra EXIF from JS.
package app.exif

import android.media.ExifInterface
import android.os.Bundle
import app.exifdata.ExifAttributes

object ExifUtils {
    private val INT_TAGS: Set<String> = setOf("TAG_ORIENTATION", "TAG_IMAGE_WIDTH", "TAG_IMAGE_LENGTH", "TAG_FLASH", "TAG_WHITE_BALANCE")

    /**
     * Here every String TAG_ field of ExifInterface is listed, typed int for the five above and
     * string otherwise; expo-camera's table also types some tags as double.
     */
    @JvmField
    val TAGS: Array<Array<String>> = ExifInterface::class.java.fields
        .filter { it.name.startsWith("TAG_") && it.type == String::class.java }
        .map { arrayOf(if (it.name in INT_TAGS) "int" else "string", it.get(null) as String) }
        .distinctBy { it[1] }
        .toTypedArray()

    @JvmStatic
    fun toBundle(exif: ExifAttributes): Bundle {
        val bundle = Bundle()
        for ((type, name) in TAGS) {
            val value = exif.getAttribute(name) ?: continue
            if (type == "int") bundle.putInt(name, exif.getIntAttribute(0, name)) else bundle.putString(name, value)
        }
        return bundle
    }

    @JvmStatic
    fun applyAdditionalExif(exif: ExifAttributes, additional: Map<String, Any?>) {
        for ((tag, value) in additional) {
            exif.setAttribute(tag, value?.toString())
        }
    }
}
