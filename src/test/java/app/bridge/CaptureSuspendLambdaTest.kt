package app.bridge

import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.os.Bundle
import android.util.Base64
import app.capture.PictureSaveTask
import com.facebook.react.bridge.WritableMap
import come.ence.world.MainActivity
import org.robolectric.Robolectric
import expo.modules.camera.PictureOptions
import expo.modules.kotlin.exception.CodedException
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import js.JsHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.jpegFileWithExif

@RunWith(RobolectricTestRunner::class)
class CaptureSuspendLambdaTest {
    private val done = Continuation<Any?>(EmptyCoroutineContext) {}

    private class Promise : PictureSaveTask.Promise {
        val resolved = ArrayList<Any?>()
        val rejected = ArrayList<String>()
        override fun resolve(value: Any?) { resolved.add(value) }
        override fun reject(code: String, message: String?, cause: Throwable?) { rejected.add(code) }
        override fun rejectCoded(exception: CodedException) { rejected.add(exception.code) }
    }

    @Test
    fun takenPictureIsSavedWithMirroredExifAndBase64() {
        val dir = Files.createTempDirectory("pictures").toFile()
        val promise = Promise()
        val task = PictureSaveTask(jpegFileWithExif(4, 2, ExifInterface.ORIENTATION_ROTATE_90).readBytes(), promise, PictureOptions(exif = true, base64 = true), true, dir, {})

        CaptureSuspendLambda(task, null, 10).invoke(null, done)

        assertEquals(emptyList<String>(), promise.rejected)
        val bundle = promise.resolved.single() as Bundle
        // The picture is turned upright by its EXIF orientation before it is saved.
        assertEquals(listOf(2, 4, ".jpg"), listOf(bundle.getInt("width"), bundle.getInt("height"), bundle.getString("format")))
        val saved = File(android.net.Uri.parse(bundle.getString("uri")).path!!)
        assertEquals(dir, saved.parentFile)
        // Mirroring maps orientation 6 (rotate 90) to 5 (transpose) on the saved file.
        assertEquals(ExifInterface.ORIENTATION_TRANSPOSE, ExifInterface(saved.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0))
        val decoded = Base64.decode(bundle.getString("base64"), Base64.NO_WRAP)
        assertEquals(2, BitmapFactory.decodeByteArray(decoded, 0, decoded.size).width)
        assertEquals(ExifInterface.ORIENTATION_TRANSPOSE, bundle.getBundle("exif")!!.getInt(ExifInterface.TAG_ORIENTATION))
    }

    @Test
    fun fastModeEmitsTheSavedPictureUnderItsIdInsteadOfResolving() {
        val promise = Promise()
        val emitted = ArrayList<Bundle>()
        val task = PictureSaveTask(jpegFileWithExif(2, 2, ExifInterface.ORIENTATION_NORMAL).readBytes(), promise, PictureOptions(fastMode = true, id = 7), false,
            Files.createTempDirectory("pictures").toFile(), { emitted.add(it) })

        CaptureSuspendLambda(task, null, 10).invoke(null, done)

        assertTrue(promise.resolved.isEmpty())
        assertEquals(7, emitted.single().getInt("id"))
        assertEquals(2, emitted.single().getBundle("data")!!.getInt("width"))
    }

    @Test
    fun aRecorderSendsItsStreamingStatusWhenItRecordsAndStops() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = JsHost.current
        val recorder = host.call("ExpoAudio", "createAudioRecorder").payload
        host.call("ExpoAudio", "record", recorder)
        host.call("ExpoAudio", "stop", recorder)
        assertEquals(listOf(true, false), host.received("audioStreamStatus").map { (it.payload as WritableMap).toHashMap()["isStreaming"] })
    }
}
