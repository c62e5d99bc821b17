package app.bridge

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import come.ence.world.MainActivity
import contracts.PickerResult
import js.JsHost
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CameraControlSuspendLambdaTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun launch(function: String, expectedAction: String, resultCode: Int, data: Intent?): Any? {
        val promise = JsHost.current.call("ExponentImagePicker", function, mapOf<String, Any?>()).payload as Deferred<*>
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(expectedAction, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, resultCode, data)
        return promise.getCompleted()
    }

    @Test
    fun theLibraryPickerResolvesWithThePickedUri() {
        val uri = Uri.parse("content://media/external/images/media/7")
        val result = launch("launchImageLibraryAsync", Intent.ACTION_GET_CONTENT, Activity.RESULT_OK, Intent().setData(uri))
        assertEquals(listOf(uri), (result as PickerResult.Success).data)
    }

    @Test
    fun aCancelledCameraResolvesAsCancelled() {
        val result = launch("launchCameraAsync", MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_CANCELED, null)
        assertSame(PickerResult.Cancelled, result)
    }
}
