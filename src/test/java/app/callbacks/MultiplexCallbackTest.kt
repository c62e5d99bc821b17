package app.callbacks

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MultiplexCallbackTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val service = Xa.e_2(Xa.AppContextRef(JsHost.current)) { MultiplexCallback(0, it) }
    private val answers = ArrayList<Map<String, String>>()

    private fun ask(permission: String) = service.a(arrayOf(permission)) { answers.add(it) }

    // Answers the pending system request as the permission controller does, through the activity's result.
    private fun answer(permission: String, grant: Int) {
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(permission))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(grant)))
    }

    private fun lastRequested() = shadowOf(activity).lastRequestedPermission.let { it.requestedPermissions.toList() to it.requestCode }

    @Test
    fun queuedRequestsAreIssuedAndAnsweredInOrder() {
        ask(Manifest.permission.CAMERA)
        ask(Manifest.permission.RECORD_AUDIO)
        assertEquals(listOf(Manifest.permission.CAMERA) to 13, lastRequested())

        answer(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED)
        // The answer to the first request starts the queued one.
        assertEquals(listOf(mapOf(Manifest.permission.CAMERA to "granted")), answers)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO) to 13, lastRequested())

        answer(Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_DENIED)
        assertEquals(mapOf(Manifest.permission.RECORD_AUDIO to "denied"), answers[1])
    }

    @Test
    fun withoutAnActivityTheQueuedRequestsAreDenied() {
        ask(Manifest.permission.CAMERA)
        ask(Manifest.permission.RECORD_AUDIO)
        ask(Manifest.permission.READ_CONTACTS)
        JsHost.current.currentActivity = null

        answer(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED)

        assertEquals(listOf(Manifest.permission.CAMERA to "granted", Manifest.permission.RECORD_AUDIO to "denied",
            Manifest.permission.READ_CONTACTS to "denied"), answers.map { it.entries.single().toPair() })
        assertEquals(0, service.f.size)
    }

    @Test
    fun otherRequestCodesAreLeftToOtherListeners() {
        ask(Manifest.permission.CAMERA)
        assertEquals(false, MultiplexCallback(0, service).onRequestPermissionsResult(7, arrayOf(Manifest.permission.CAMERA), intArrayOf(0)))
        assertEquals(emptyList<Any>(), answers)
    }
}
