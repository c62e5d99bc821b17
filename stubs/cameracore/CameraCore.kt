// Stand-in for CameraX's transformation info, its listener and the surface request a preview gets.
package cameracore

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import android.view.Surface
import java.util.concurrent.Executor

class TransformInfo(
    @JvmField val cropRect: Rect,
    @JvmField val rotation: Int,
    @JvmField val targetRotation: Int,
    @JvmField val cameraTransform: Matrix,
    @JvmField val sensorTransform: Matrix,
)

interface TransformListener {
    fun onTransformChanged(env: TransformInfo)
}

interface ViewConfig {
    val resolution: Size
    val surfaceFormat: Any?

    fun provideSurface(surface: Surface?, executor: Executor, listener: Any?)
}

interface CameraControlHandle

interface CameraProviderHandle

interface SurfaceRequestHandle {
    fun provideSurface(surface: android.view.Surface, executor: java.util.concurrent.Executor, consumer: java.util.function.Consumer<Any?>)
}

fun interface SurfaceProviderCallback {
    fun onSurfaceRequested(request: SurfaceRequestHandle)
}
