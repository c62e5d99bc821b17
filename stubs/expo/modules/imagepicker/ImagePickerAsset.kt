// Stand-in for expo-image-picker's asset record and media type.
package expo.modules.imagepicker

import android.os.Bundle

enum class MediaType { IMAGE, VIDEO }

class ImagePickerAsset {
    var assetId: String? = null
    var type: MediaType? = null
    var uri: String = ""
    var width: Int = 0
    var height: Int = 0
    var fileName: String? = null
    var fileSize: Long? = null
    var mimeType: String? = null
    var base64: String? = null
    var exif: Bundle? = null
    var duration: Int? = null
    var rotation: Int? = null
}
