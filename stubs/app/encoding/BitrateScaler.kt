// Stand-in for CameraX's AudioConfigUtil.scaleAndClampBitrate (without the clamp).
package app.encoding

object BitrateScaler {
    @JvmStatic
    fun scale(baseBitrate: Int, actualChannelCount: Int, baseChannelCount: Int, actualSampleRate: Int, baseSampleRate: Int): Int =
        (baseBitrate.toDouble() * actualChannelCount / baseChannelCount * actualSampleRate / baseSampleRate).toInt()
}
