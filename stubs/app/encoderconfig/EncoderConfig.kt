// Stand-in for CameraX video's VideoEncoderConfig and its data space.
package app.encoderconfig

data class DataSpace(@JvmField val standard: Int, @JvmField val transfer: Int, @JvmField val range: Int) {
    companion object {
        @JvmField val UNSPECIFIED = DataSpace(0, 0, 0)
        @JvmField val STANDARD = DataSpace(1, 3, 2)
    }
}

data class EncoderConfig(
    @JvmField val mimeType: String,
    @JvmField val profile: Int,
    @JvmField val inputTimebase: Any?,
    @JvmField val resolution: android.util.Size,
    @JvmField val colorFormat: Int,
    @JvmField val dataSpace: DataSpace,
    @JvmField val frameRate: Int,
    @JvmField val captureFrameRate: Int,
    @JvmField val keyFrameInterval: Int,
    @JvmField val bitrate: Int,
)
