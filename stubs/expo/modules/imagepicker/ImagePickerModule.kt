// Stand-in for expo-image-picker's module: launches the camera or the image library; the returned Deferred is the JS promise.
package expo.modules.imagepicker

import app.bridge.CameraControlSuspendLambda
import app.imagepicker.CameraLaunchers
import contracts.CameraLaunchRequest
import contracts.PickerCancelRequest
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ImagePickerModule : Module() {
    val launchers = CameraLaunchers()
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    override fun definition() = ModuleDefinition {
        Name("ExponentImagePicker")

        AsyncFunction("launchCameraAsync") { options: ImagePickerOptions ->
            scope.async(start = CoroutineStart.UNDISPATCHED) {
                CameraControlSuspendLambda(launchers, CameraLaunchRequest(options), 3).invoke()
            }
        }

        AsyncFunction("launchImageLibraryAsync") { options: ImagePickerOptions ->
            scope.async(start = CoroutineStart.UNDISPATCHED) {
                CameraControlSuspendLambda(launchers, PickerCancelRequest(options), 4).invoke()
            }
        }
    }
}
