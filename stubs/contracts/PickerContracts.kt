// Stand-in for expo-image-picker's activity contracts: the camera and library inputs and the picking result.
package contracts

import android.net.Uri
import expo.modules.imagepicker.ImagePickerOptions
import java.io.Serializable

class CameraLaunchRequest(val options: ImagePickerOptions) : Serializable

class PickerCancelRequest(val options: ImagePickerOptions) : Serializable

sealed class PickerResult {
    class Success(val data: List<Uri?>) : PickerResult()

    object Cancelled : PickerResult()
}
