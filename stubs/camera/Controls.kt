// Stand-in for CameraX/camera2-pipe's zoom control, request parameters, camera metadata and surface request results.
package camera

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest

class PendingResult(val done: Boolean)

open class RequestControl {
    val parameters: MutableMap<CaptureRequest.Key<*>, Any> = LinkedHashMap()

    /**
     * The keys are only dropped from the local map, and a finished result comes back at once; no
     * request reaches a camera here.
     */
    fun removeParameters(keys: List<CaptureRequest.Key<*>>): PendingResult {
        keys.forEach { parameters.remove(it) }
        return PendingResult(true)
    }

    companion object {
        @JvmStatic
        fun setParameters(control: RequestControl, values: Map<CaptureRequest.Key<*>, Any>): PendingResult {
            control.parameters.putAll(values)
            return PendingResult(true)
        }
    }
}

class CameraMetadataImpl(val values: Map<CameraCharacteristics.Key<*>, Any?>) {
    fun get(key: CameraCharacteristics.Key<*>): Any? = values[key]
}

class CameraMetadataHolder(val metadata: Any?)

class SurfaceRequestResultImpl(val resultCode: Int)

interface ZoomControl {
    fun setZoomRatio(zoomRatio: Float, requestControl: RequestControl): PendingResult
    fun getUpperZoom(): Float
    fun getLowerZoom(): Float
    fun requestZoomControl(requestControl: RequestControl): PendingResult
    fun getActiveArraySize(): Rect
}
