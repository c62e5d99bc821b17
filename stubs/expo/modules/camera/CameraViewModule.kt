// Stand-in for expo-camera's module: the camera view that JS creates by name, and taking a picture with it.
package expo.modules.camera

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.modules.ViewDefinition
import java.io.File
import js.JsPromise
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class CameraViewModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("ExpoCamera")

        View(ViewDefinition("ExpoCamera", { context, props -> ExpoCameraView(context).apply { setProps(props) } }) { view, props ->
            (view as ExpoCameraView).setProps(props)
        })

        AsyncFunction("takePicture") Coroutine { view: ExpoCameraView, options: PictureOptions ->
            val promise = JsPromise()
            view.takePicture(options, promise, File(appContext.reactContext().cacheDir, "Camera"))
            suspendCancellableCoroutine { continuation -> promise.whenSettled { continuation.resume(Unit) } }
            promise.await(0)
        }
    }
}
