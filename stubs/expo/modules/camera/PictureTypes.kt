// Stand-in for expo-camera's picture records: format, taken-picture reference and the exception it rejects with.
package expo.modules.camera

import android.graphics.Bitmap

enum class PictureFormat(private val extension: String) {
    JPG(".jpg"),
    PNG(".png");

    fun toExtension(): String = extension
}

class PictureRef(@JvmField val bitmap: Bitmap, @JvmField val runtimeContext: Any?)

class PictureOptions(
    @JvmField val quality: Double = 1.0,
    @JvmField val base64: Boolean = false,
    @JvmField val exif: Boolean = false,
    @JvmField val additionalExif: Map<String, Any?>? = null,
    @JvmField val skipProcessing: Boolean = false,
    @JvmField val fastMode: Boolean = false,
    @JvmField val id: Int? = null,
    @JvmField val maxDownsampling: Int = 1,
    @JvmField val imageType: PictureFormat = PictureFormat.JPG,
    @JvmField val pictureRef: Boolean = false,
)
