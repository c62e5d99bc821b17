// Stand-in for expo-camera's picture records: format, taken-picture reference and the picture options record, converted from JS by reflection (it has no descriptor).
package expo.modules.camera

import android.graphics.Bitmap
import fields.FieldAnnotation as Field

enum class PictureFormat(private val extension: String) {
    JPG(".jpg"),
    PNG(".png");

    fun toExtension(): String = extension
}

class PictureRef(@JvmField val bitmap: Bitmap, @JvmField val runtimeContext: Any?)

@records.RecordAnnotation
class PictureOptions {
    @Field var quality = 1.0
    @Field var base64 = false
    @Field var exif = false
    @Field var additionalExif: Map<String, Any?>? = null
    @Field var skipProcessing = false
    @Field var fastMode = false
    @Field var id: Int? = null
    @Field var maxDownsampling = 1
    @Field var imageType = PictureFormat.JPG
    @Field var pictureRef = false
}
