// Stand-in for CameraX's capture control, capture config options and capture session state.
package capture

import java.util.concurrent.Executor

interface CaptureControl {
    fun addCaptureCallback(executor: Executor, callback: Any?)
}

class CaptureRequestConfig(@JvmField val options: Options) {
    class Options(private val values: Map<String, Any?>) {
        fun retrieve(key: String, defaultValue: Any?): Any? = if (values.containsKey(key)) values[key] else defaultValue
    }

    companion object {
        const val QUALITY = "camerax.core.captureConfig.jpegQuality"
        const val ROTATION = "camerax.core.captureConfig.rotation"
    }
}

class CaptureSession(@JvmField val state: Any)
