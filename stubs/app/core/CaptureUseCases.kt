// Stand-in for CameraX core: the ImageCapture use case, its callback, DynamicRange, SurfaceRequest and enum ordinals.
package app.core

import android.util.Range
import android.util.Size
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

open class ImageCaptureUseCase {
    open fun startCapture(executor: Executor, callback: CaptureCallback) {
        executor.execute { callback.onCaptureStarted() }
    }
}

fun interface CaptureCallback {
    fun onCaptureStarted()
}

data class DynamicRange(@JvmField val encoding: Int, @JvmField val bitDepth: Int)

class SurfaceRequest(
    @JvmField val resolution: Size,
    @JvmField val dynamicRange: DynamicRange,
    @JvmField val expectedFrameRate: Range<Int>,
) {
    @JvmField val surfacePromise = SurfacePromise()

    class SurfacePromise {
        @JvmField val future = CompletableFuture<Any?>()
    }
}

object EnumSupport {
    @JvmStatic
    fun ordinal(value: Any?): Int = when (value) {
        is Enum<*> -> value.ordinal
        is Int -> value
        else -> -1
    }
}
