// Stand-in for CameraX's surface configuration types (SurfaceConfig, its size categories, formats and stream use cases) and the config source.
package camera

import android.util.Size

class CameraSession {
    @JvmField val deviceManager = DeviceManager()
    @JvmField val orientationDetector = LazyHolder { OrientationMonitor() }
    @JvmField val repository = camerabase.CameraRepository()
    @JvmField var executor: java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() }

    companion object {
        @JvmField val FEATURE_COMBINATION_TABLE = CameraSession()
    }
}

enum class CaptureCallback(val size: Size?) {
    /**
     * Every entry has a null size in this stub, so the SUPPORTED_SIZES list built from these
     * entries is always empty.
     */
    VGA(null), S720P_16_9(null), PREVIEW(null), S1440P_4_3(null), RECORD(null), MAXIMUM(null), ULTRA_MAXIMUM(null), NOT_SUPPORT(null)
}

enum class SurfaceType { PRIV, YUV, JPEG, JPEG_R, RAW }

enum class StreamUseCase { DEFAULT, PREVIEW, STILL_CAPTURE, VIDEO_RECORD }

data class SurfaceConfig(val format: SurfaceType?, val size: CaptureCallback, val streamUseCase: StreamUseCase) {
    companion object {
        @JvmField val DEFAULT_STREAM_USE_CASE = StreamUseCase.DEFAULT
        @JvmField val FORMAT_TYPES: Map<Int, SurfaceType> = mapOf(34 to SurfaceType.PRIV, 35 to SurfaceType.YUV, 256 to SurfaceType.JPEG, 4101 to SurfaceType.JPEG_R, 32 to SurfaceType.RAW)
        @JvmField val SUPPORTED_SIZES: List<CaptureCallback> = CaptureCallback.entries.filter { it.size != null }
    }
}

class SizeConfig(
    val analysisSize: Size,
    val previewSize: Size,
    val recordSize: Size,
    val s720pSizes: Map<Int, Size>,
    val s1440pSizes: Map<Int, Size>,
    val maximumSizes: Map<Int, Size>,
    val ultraMaximumSizes: Map<Int, Size>,
)
