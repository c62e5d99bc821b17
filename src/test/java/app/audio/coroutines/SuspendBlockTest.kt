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
import expo.modules.audio.BaseAudioPlayer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
    fun audioStatusTicksAreEmittedEveryUpdateIntervalOfThePlayer() {
        val player = BaseAudioPlayer(40)
        val ticks = ArrayList<Long>()
        val stop = IllegalStateException("stop")
        val collector = object : streams.Collector {
            override fun emit(value: Any?, cont: Continuation<*>): Any? {
                ticks.add(System.nanoTime())
                // The interval is read again before every wait.
                if (ticks.size == 2) player.Z_2 = 80
                if (ticks.size == 3) throw stop
                return Unit
            }
        }
        val finished = CompletableFuture<Throwable?>()
        val completion = object : Resumable {
            override val context: CoroutineContext = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {
                finished.complete(result.exceptionOrNull())
            }
        }

        SuspendBlock(player, null, 7).invoke(collector, completion)

        assertSame(stop, finished.get(5, TimeUnit.SECONDS))
        val gaps = ticks.zipWithNext { a, b -> TimeUnit.NANOSECONDS.toMillis(b - a) }
        assertTrue("gaps $gaps", gaps[0] >= 40 && gaps[1] >= 80)
    }
}
