// Stand-in for expo-image-picker's ImagePickerModule launchers and its AppContext activity result registry: each launcher starts its contract's intent and hands the parsed result to the callback registered with it (which keeps it as the pending result) and to the suspended launch.
package app.imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.facebook.react.ReactActivity
import contracts.CameraLaunchRequest
import contracts.CropRequest
import contracts.PickerCancelRequest
import contracts.PickerResult
import expo.modules.imagepicker.ExpoCropImageActivity
import expo.modules.imagepicker.ImagePickerOptions
import java.io.Serializable
import js.JsHost
import kotlinx.coroutines.CompletableDeferred
import results.ResultListener

class CameraLaunchers {
    /**
     * Always starts image capture, while expo-image-picker's camera contract starts video capture
     * when the options ask for videos.
     */
    val cameraLauncher = ActivityResultLauncher<CameraLaunchRequest>(1, PickerResultHandler(this, 0), { _, input ->
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(input.uri))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }) { input, _ -> listOf(Uri.parse(input.uri)) }

    val imageLibraryLauncher = ActivityResultLauncher<PickerCancelRequest>(2, PickerResultHandler(this, 1), { _, input ->
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.options.allowsMultipleSelection)
    }) { input, data ->
        val clip = data?.clipData
        if (clip != null && input.options.allowsMultipleSelection) List(clip.itemCount) { clip.getItemAt(it).uri } else listOfNotNull(data?.data)
    }

    val cropLauncher = ActivityResultLauncher<CropRequest>(3, { input, result -> deliverResult(this, result as PickerResult, (input as CropRequest).options) }, { context, input ->
        val aspect = input.options.aspect
        Intent(context, ExpoCropImageActivity::class.java).setData(Uri.parse(input.source)).putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(input.output))
            .putExtra("format", input.format).putExtra("quality", (input.options.quality * 100).toInt())
            .apply { if (aspect != null) putExtra("aspectX", aspect[0].toInt()).putExtra("aspectY", aspect[1].toInt()) }
    }) { _, data -> listOfNotNull(data?.data) }

    var pendingMediaPickingResult: PendingMediaPickingResult? = null

    /** The result that the registered callback kept for the launch that just returned. */
    fun takePendingResult(): PendingMediaPickingResult = pendingMediaPickingResult!!.also { pendingMediaPickingResult = null }

    companion object {
        @JvmStatic
        fun deliverResult(owner: CameraLaunchers, result: PickerResult, options: ImagePickerOptions) {
            if (result is PickerResult.Success) {
                owner.pendingMediaPickingResult = PendingMediaPickingResult(result.data, options)
            }
        }
    }
}

class ActivityResultLauncher<I : Serializable>(
    private val requestCode: Int,
    private val callback: ResultListener,
    private val createIntent: (Context, I) -> Intent,
    private val parseOkResult: (I, Intent?) -> List<Uri?>,
) {
    suspend fun launch(input: I): PickerResult {
        val activity = JsHost.current.currentActivity ?: throw IllegalStateException("No current activity")
        val result = CompletableDeferred<PickerResult>()
        ReactActivity.resultListeners[requestCode] = { resultCode, data ->
            val uris = if (resultCode == Activity.RESULT_OK) parseOkResult(input, data) else emptyList()
            val parsed = if (uris.isEmpty()) PickerResult.Cancelled else PickerResult.Success(uris)
            callback.onResult(input, parsed)
            result.complete(parsed)
        }
        activity.startActivityForResult(createIntent(activity, input), requestCode)
        return result.await()
    }
}
