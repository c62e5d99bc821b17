package app.imagepicker

import android.net.Uri
import contracts.CameraLaunchRequest
import contracts.PickerCancelRequest
import contracts.PickerResult
import expo.modules.imagepicker.ImagePickerOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PickerResultHandlerTest {
    private val picked = listOf(Uri.parse("file:///cache/ImagePicker/a.jpg"), Uri.parse("content://media/external/images/7"))

    @Test
    fun cameraResultIsKeptWithTheCameraRequestsOptions() {
        val module = CameraLaunchers()
        val options = ImagePickerOptions()

        PickerResultHandler(module, 0).onResult(CameraLaunchRequest(options), PickerResult.Success(picked))

        assertEquals(PendingMediaPickingResult(picked, options), module.pendingMediaPickingResult)
    }

    @Test
    fun otherKindsReadTheOptionsFromTheirOwnRequestType() {
        val module = CameraLaunchers()
        val options = ImagePickerOptions()

        PickerResultHandler(module, 1).onResult(PickerCancelRequest(options), PickerResult.Success(picked.take(1)))

        assertEquals(PendingMediaPickingResult(picked.take(1), options), module.pendingMediaPickingResult)
    }
}
