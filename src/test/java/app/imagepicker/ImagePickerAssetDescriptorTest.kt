package app.imagepicker

import descriptors.JsRecords
import expo.modules.imagepicker.ImagePickerAsset
import expo.modules.imagepicker.MediaType
import org.junit.Assert.assertEquals
import org.junit.Test

class ImagePickerAssetDescriptorTest {
    @Test
    fun assetConvertsFromJsAndBack() {
        val js = mapOf(
            "assetId" to "42", "type" to "video", "uri" to "file:///v.mp4", "width" to 1920.0, "height" to 1080.0,
            "fileName" to "v.mp4", "fileSize" to 123456.0, "mimeType" to "video/mp4", "base64" to "AAA=",
            "duration" to 5000.0, "rotation" to 90.0,
        )
        val asset = JsRecords.roundTrip(ImagePickerAssetDescriptor.DESCRIPTOR, js) as ImagePickerAsset
        assertEquals(MediaType.VIDEO, asset.type)
        assertEquals(123456L, asset.fileSize)
        assertEquals(90, asset.rotation)
    }
}
