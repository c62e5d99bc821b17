/*
 * Drives the camera view through the JS host: views are created and their props set by name,
 * native methods are called through host.call, and results are read back from the host's record of
 * received messages. Each test loads a JPEG with a chosen EXIF orientation into the shared
 * Camera.scene field. The @After hook clears that field so one test's picture never reaches the
 * next. takePicture answers on the main looper, so take idles the looper before it reads the last
 * resolve.
 */
package app.camera

import android.graphics.BitmapFactory
import android.graphics.PointF
import android.hardware.camera2.CaptureRequest
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import androidx.camera.core.Camera
import app.bridge.CaptureTemplate
import come.ence.world.MainActivity
import expo.modules.camera.ExpoCameraView
import java.io.File
import java.time.Duration
import js.JsHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testutil.jpegFileWithExif

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraViewTest {
    /**
     * Built and set up before each test so the host has a live activity. Its cache directory is
     * where saved pictures are expected.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val host = JsHost.current

    @After
    fun clearTheLens() {
        Camera.scene = null
    }

    private fun camera(props: Map<String, Any?> = emptyMap()) = host.createView("ExpoCamera", props) as ExpoCameraView

    /**
     * Returns the payload of the most recent resolve, so resolves from earlier takes in the same
     * test are ignored. It throws NoSuchElementException if nothing has resolved.
     */
    private fun take(view: ExpoCameraView, options: Map<String, Any?>): Any? {
        host.call("ExpoCamera", "takePicture", view, options)
        shadowOf(Looper.getMainLooper()).idle()
        return host.received.last { it.name == "resolve" }.payload
    }

    private fun orientation(exif: Bundle) = exif.getInt(ExifInterface.TAG_ORIENTATION)

    @Test
    fun aPictureResolvesUprightWithItsExifAndBase64AndAMirroredCameraWritesOrientation5() {
        val view = camera()
        // The source is built from 4 and 2 with a ROTATE_90 tag. The picture must come back
        // upright at width 2 and height 4, while its EXIF bundle still reports ROTATE_90.
        Camera.scene = jpegFileWithExif(4, 2, ExifInterface.ORIENTATION_ROTATE_90).readBytes()

        val picture = take(view, mapOf("exif" to true, "base64" to true)) as Bundle
        assertEquals(listOf(2, 4, ".jpg"), listOf(picture.getInt("width"), picture.getInt("height"), picture.getString("format")))
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, orientation(picture.getBundle("exif")!!))
        // The base64 field is decoded with NO_WRAP and must itself be a decodable image with the
        // rotated width.
        val decoded = Base64.decode(picture.getString("base64"), Base64.NO_WRAP)
        assertEquals(2, BitmapFactory.decodeByteArray(decoded, 0, decoded.size).width)
        // The uri is a file URI, and its file must sit directly in the Camera folder under the
        // activity's cache directory.
        val saved = File(Uri.parse(picture.getString("uri")).path!!)
        assertEquals(File(activity.cacheDir, "Camera"), saved.parentFile)

        // With mirror set on the same view, a ROTATE_90 source must report ORIENTATION_TRANSPOSE,
        // which is 5. That value must appear both in the returned EXIF and in the saved file, read
        // back with ExifInterface.
        host.setProps(view, mapOf("mirror" to true))
        val mirrored = take(view, mapOf("exif" to true)) as Bundle
        assertEquals(ExifInterface.ORIENTATION_TRANSPOSE, orientation(mirrored.getBundle("exif")!!))
        assertEquals(ExifInterface.ORIENTATION_TRANSPOSE,
            ExifInterface(Uri.parse(mirrored.getString("uri")).path!!).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0))
    }

    @Test
    fun fastModeResolvesAtOnceAndSendsTheSavedPictureUnderItsId() {
        val view = camera()
        Camera.scene = jpegFileWithExif(2, 2, ExifInterface.ORIENTATION_NORMAL).readBytes()

        // In fast mode, takePicture resolves with null straight away. The picture arrives later as
        // an onPictureSaved event carrying the id, which is sent as the double 7.0 and read back
        // as the int 7.
        assertNull(take(view, mapOf("fastMode" to true, "id" to 7.0)))

        val saved = host.received("onPictureSaved").single().payload as Bundle
        assertEquals(listOf(7, 2), listOf(saved.getInt("id"), saved.getBundle("data")!!.getInt("width")))
        // Order matters: the resolve must come before the saved event, and the two must be the
        // last two messages.
        assertEquals(listOf("resolve", "onPictureSaved"), host.received.takeLast(2).map { it.name })
    }

    @Test
    fun aTapFocusesOnItsPointUntilTheAutoCancelResetsTheMetering() {
        val view = camera()
        // Idle first so pending main-thread work finishes before the view's width and height are
        // read for the touch coordinates.
        shadowOf(Looper.getMainLooper()).idle()
        val down = SystemClock.uptimeMillis()
        // A down and an up 50 ms apart form a tap at a quarter of the width and half of the
        // height. The pending focus must be 0.25, 0.5, and the single focus region must start at x
        // 250.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, view.width / 4f, view.height / 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, view.width / 4f, view.height / 2f, 0))

        val state = view.camera.focus.meteringState
        assertEquals(PointF(0.25f, 0.5f), state.pendingFocus)
        assertEquals(250, (view.camera.focusRegions.single() as android.hardware.camera2.params.MeteringRectangle).x)

        // Advancing the main looper by Camera.AUTO_CANCEL_MS fires the auto cancel. That clears
        // the pending focus and restores DEFAULT_METERING_REGIONS.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Camera.AUTO_CANCEL_MS))
        assertNull(state.pendingFocus)
        assertEquals(DEFAULT_METERING_REGIONS.toList(), view.camera.focusRegions)
    }

    @Test
    fun torchAndZoomPropsReachTheCamera() {
        // A zoom of 0.5 must become a CONTROL_ZOOM_RATIO of 2.5 on the DEFAULT template. A zoom of
        // 0 must leave no zoom ratio in the config at all, rather than a ratio of 0.
        val view = camera(mapOf("enableTorch" to true, "zoom" to 0.5))
        assertEquals(true, view.camera.torchOn)
        assertEquals(2.5f, view.camera.submitted[CaptureTemplate.DEFAULT]!!.options.config[CaptureRequest.CONTROL_ZOOM_RATIO])

        host.setProps(view, mapOf("enableTorch" to false, "zoom" to 0.0))
        assertEquals(false, view.camera.torchOn)
        assertNull(view.camera.submitted[CaptureTemplate.DEFAULT]!!.options.config[CaptureRequest.CONTROL_ZOOM_RATIO])
    }
}
