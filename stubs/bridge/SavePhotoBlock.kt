// Stand-in for expo-camera's onPictureTaken launch body (renamed): builds the save task of the taken bytes, whose saved picture reaches the view through CameraCallbackAdapter, and runs it.
package bridge

import app.capture.PictureSaveTask
import camera.CameraCallbackAdapter
import expo.bridge.PromiseCallbacks
import expo.modules.camera.ExpoCameraView
import expo.modules.camera.PictureOptions
import expo.modules.kotlin.exception.CodedException
import java.io.File
import kotlinx.coroutines.CoroutineScope

fun savePhotoBlock(
    view: ExpoCameraView,
    bytes: ByteArray,
    promise: PromiseCallbacks,
    options: PictureOptions,
    saver: save.PhotoSaver,
    directory: File,
): suspend CoroutineScope.() -> Unit = {
    val callbacks = object : PictureSaveTask.Promise {
        override fun resolve(value: Any?) = promise.resolve(value)
        override fun reject(code: String, message: String?, cause: Throwable?) = promise.reject(code, message, cause)
        override fun rejectCoded(exception: CodedException) = promise.rejectWithException(exception)
    }
    saver.save(PictureSaveTask(bytes, callbacks, options, view.mirror, directory, CameraCallbackAdapter(1, options, view)))
}
