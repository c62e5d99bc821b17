// Stand-in for expo-image-picker's activity contracts: the camera (with the output file it hands the camera app), library and crop inputs and the picking result.
package contracts

import android.net.Uri
import expo.modules.imagepicker.ImagePickerOptions
import java.io.Serializable

class CameraLaunchRequest(val options: ImagePickerOptions, val uri: String) : Serializable

class PickerCancelRequest(val options: ImagePickerOptions) : Serializable

class CropRequest(val source: String, val output: String, val format: String, val options: ImagePickerOptions) : Serializable

sealed class PickerResult {
    class Success(val data: List<Uri?>) : PickerResult()

    object Cancelled : PickerResult()
}
