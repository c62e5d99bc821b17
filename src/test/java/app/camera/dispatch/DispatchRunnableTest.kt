package app.camera.dispatch

import android.os.Bundle
import android.os.HandlerThread
import app.bridge.CaptureSuspendLambda
import buffer.EditingBuffer
import capture.ImageProxy
import capture.PendingCapture
import capture.PresenceController
import capture.PresenceSource
import capture.SerialExecutor
import executor.Closer
import expo.modules.camera.ExpoCameraView
import expo.modules.camera.PictureOptions
import java.io.File
import java.nio.ByteBuffer
import java.nio.file.Files
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import js.JsPromise
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import lazy.LazyValue
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import processing.AlphaConfig
import save.PhotoSaver
import selection.DisposableHolder
import selection.DisposableOwner
import session.ZoomLimits
import source.CameraIdSource
import testutil.jpegBytes

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    @Test
    fun takenPictureIsJoinedFromItsPlanesSavedAndResolved() {
        val jpeg = jpegBytes(4, 2)
        val half = jpeg.size / 2
        val planes = listOf(ByteBuffer.wrap(jpeg.copyOfRange(0, half)), ByteBuffer.wrap(jpeg.copyOfRange(half, jpeg.size)))
        var closed = false
        val image = object : ImageProxy {
            override fun planes() = planes.map { buffer -> ImageProxy.Plane { buffer } }
            override fun close() { closed = true }
        }
        val promise = JsPromise()
        val dir = Files.createTempDirectory("pictures").toFile()
        val saver = PhotoSaver { task -> CaptureSuspendLambda(task, null, 10).invoke(null, Continuation<Any?>(EmptyCoroutineContext) {}) }
        val capture = PendingCapture(promise, PictureOptions(skipProcessing = true), dir, ExpoCameraView(RuntimeEnvironment.getApplication()), saver)

        DispatchRunnable(23, AlphaConfig(Executor { it.run() }, capture), image).run()

        val saved = File(android.net.Uri.parse((promise.await(5) as Bundle).getString("uri")).path!!)
        // skipProcessing writes the bytes unchanged, so the file is the planes put back to back.
        assertArrayEquals(jpeg, saved.readBytes())
        assertEquals(dir, saved.parentFile)
        assertTrue(closed)
    }

    @Test
    fun stoppingThePresenceSourceClearsZoomLimitsAndTearsDownOnce() {
        val limits = ZoomLimits().apply { current = 2f; index = 3; items.add(1f) }
        val job = Job()
        var closes = 0
        val lazy = LazyValue { DisposableHolder(DisposableOwner(AtomicReference<Any?>(Closer { closes++ }))) }
        lazy.value
        val executor = SerialExecutor(Executors.newSingleThreadExecutor())
        val thread = HandlerThread("camera").apply { start() }
        val controller = PresenceController(PresenceSource(limits, CameraIdSource(job), lazy), executor, thread)
        val first = EditingBuffer()
        val second = EditingBuffer()

        DispatchRunnable(8, controller, first).run()
        DispatchRunnable(8, controller, second).run()

        assertEquals(listOf(false, null, 0, 0), listOf(limits.enabled, limits.current, limits.index, limits.items.size))
        assertTrue(job.isCancelled && executor.delegate.isShutdown && first.isDone && second.isDone)
        assertEquals(1, closes)
    }
}
