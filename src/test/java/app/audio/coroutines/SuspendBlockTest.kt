package app.audio.coroutines

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ExifInterface
import android.net.Uri
import async.Resumable
import crop.CropJob
import crop.CropResult
import crop.DecodeJob
import crop.DecodeResult
import crop.ResizeMode
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import com.facebook.react.bridge.WritableMap
import come.ence.world.MainActivity
import java.time.Duration
import js.JsHost
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testutil.jpegFileWithExif

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SuspendBlockTest {
    private val context = RuntimeEnvironment.getApplication()
    private val done = object : Resumable {
        override val context: CoroutineContext = EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) {
            result.getOrThrow()
        }
    }

    private fun crop(bitmap: Bitmap, points: FloatArray): CropResult {
        val results = ArrayList<CropResult>()
        val job = CropJob(context, null, bitmap, points, 0, bitmap.width, bitmap.height, false, 1, 1, 2, 2, false, false,
            ResizeMode.RESIZE_INSIDE, Bitmap.CompressFormat.PNG, 100, null) { synchronized(results) { results.add(it) } }
        runBlocking { SuspendBlock(job, null, 5).invoke(this, done) }
        return results.single()
    }

    @Test
    fun cropCutsThePointsRectangleAndShrinksItIntoTheRequestedSize() {
        val bitmap = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888)
        for (x in 0 until 8) for (y in 0 until 4) bitmap.setPixel(x, y, if (x < 4) Color.RED else Color.BLUE)

        val result = crop(bitmap, floatArrayOf(4f, 0f, 8f, 0f, 8f, 4f, 4f, 4f))

        assertNull(result.error)
        // The right 4x4 half, shrunk inside 2x2, and saved to the result's Uri.
        assertEquals(listOf(2, 2, Color.BLUE), listOf(result.bitmap!!.width, result.bitmap.height, result.bitmap.getPixel(0, 0)))
        assertEquals(2, BitmapFactory.decodeFile(result.uri!!.path).width)
    }

    @Test
    fun aCropThatFailsIsDeliveredAsAnError() {
        val result = crop(Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888), floatArrayOf(2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f))

        assertTrue(result.error is IllegalArgumentException)
        assertNull(result.bitmap)
    }

    @Test
    fun decodeSamplesThePickedImageAndReadsItsExifOrientation() {
        val file = jpegFileWithExif(32, 16, ExifInterface.ORIENTATION_TRANSPOSE)
        val results = ArrayList<DecodeResult>()

        runBlocking { SuspendBlock(DecodeJob(context, Uri.fromFile(file), 4, 4) { results.add(it) }, null, 6).invoke(this, done) }

        val result = results.single()
        assertNull(result.error)
        // 32x16 for a 4x4 view is sampled by 2; orientation 5 is 90 degrees plus a horizontal flip.
        assertEquals(listOf(2, 16, 8, 90, true, false),
            listOf(result.sampleSize, result.bitmap!!.width, result.bitmap.height, result.degrees, result.flipX, result.flipY))
    }

    @Test
    fun aPlayingAudioPlayerSendsItsStatusEveryUpdateIntervalAndPausesWhenAudioBecomesNoisy() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = JsHost.current
        val player = host.call("ExpoAudio", "createAudioPlayer", null, 100).payload
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(host.received("playbackStatusUpdate").isEmpty())
        host.call("ExpoAudio", "play", player)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        val updates = host.received("playbackStatusUpdate").map { (it.payload as WritableMap).toHashMap() }
        assertEquals(listOf(true, true), updates.map { it["playing"] })
        assertEquals(true, updates[0]["isLoaded"])
        context.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(false, (host.received("playbackStatusUpdate").last().payload as WritableMap).toHashMap()["playing"])
        assertEquals(3, host.received("playbackStatusUpdate").size)
    }
}
