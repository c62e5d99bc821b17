// Stand-in for expo-image-picker's ImagePickerModule: keeps a result that arrives after its activity was destroyed.
package app.imagepicker

import contracts.PickerResult
import expo.modules.imagepicker.ImagePickerOptions

class CameraLaunchers {
    var pendingMediaPickingResult: PendingMediaPickingResult? = null

    companion object {
        @JvmStatic
        fun deliverResult(owner: CameraLaunchers, result: PickerResult, options: ImagePickerOptions) {
            if (result is PickerResult.Success) {
                owner.pendingMediaPickingResult = PendingMediaPickingResult(result.data, options)
            }
        }
    }
}
