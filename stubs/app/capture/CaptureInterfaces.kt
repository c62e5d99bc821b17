// Stand-in for CameraX camera-pipe's use-case config hooks that ConfigVariant implements.
package app.capture

import android.graphics.PointF
import app.bridge.CameraSuspendLambda
import app.settings.CaptureSettings
import app.text.CameraGraphSessionProvider
import app.ui.util.PointValue
import R.DeferrableSurface

interface CaptureStage {
    val priority: Int
    val isEnabled: Boolean
}

interface CaptureCallbacks {
    fun mapPoint(point: PointValue, sensorOrientation: Int): PointF
}

interface CaptureRequestHandler {
    suspend fun canHandle(request: CameraSuspendLambda): Boolean
    val isSkipped: Boolean
}

interface SurfaceValidator {
    fun validateSurface(sensorArrayIndex: Int, surface: DeferrableSurface, surfaceManager: CameraGraphSessionProvider)
    fun release(surface: DeferrableSurface)
}

interface CaptureListener {
    fun reset()
}

interface CaptureSource {
    fun getMetadata(settings: CaptureSettings): Map<*, *>
}
