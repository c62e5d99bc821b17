// Stand-in for expo-image-picker's ImagePickerModule: keeps a result that arrives after its activity was destroyed.
package app.imagepicker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import com.facebook.react.ReactActivity
import contracts.CameraLaunchRequest
import contracts.PickerCancelRequest
import contracts.PickerResult
import js.JsHost
import kotlinx.coroutines.CompletableDeferred
import expo.modules.imagepicker.ImagePickerOptions

class CameraLaunchers {
    val cameraLauncher = ActivityResultLauncher<CameraLaunchRequest>({ Intent(MediaStore.ACTION_IMAGE_CAPTURE) }, 1)
    val imageLibraryLauncher = ActivityResultLauncher<PickerCancelRequest>({ Intent(Intent.ACTION_GET_CONTENT).setType("image/*") }, 2)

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

class ActivityResultLauncher<I>(private val createIntent: (I) -> Intent, private val requestCode: Int) {
    suspend fun launch(input: I): PickerResult {
        val activity = JsHost.current.currentActivity ?: throw IllegalStateException("No current activity")
        val result = CompletableDeferred<PickerResult>()
        ReactActivity.resultListeners[requestCode] = { resultCode, data ->
            val uri = data?.data
            result.complete(if (resultCode == Activity.RESULT_OK && uri != null) PickerResult.Success(listOf(uri)) else PickerResult.Cancelled)
        }
        activity.startActivityForResult(createIntent(input), requestCode)
        return result.await()
    }
}
