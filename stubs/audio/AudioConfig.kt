// Stand-in for CameraX's audio spec, audio config helpers and AudioSettings builder.
package audio

import android.util.Rational

class AudioSpec

class SampleRates(val captureRate: Int, val encodeRate: Int)

object AudioConfigUtil {
    @JvmStatic
    fun resolveSampleRates(targetRate: Int, channelCount: Int, captureToEncodeRatio: Rational?): SampleRates {
        val encodeRate = if (captureToEncodeRatio == null) targetRate else (targetRate * captureToEncodeRatio.toDouble()).toInt()
        return SampleRates(targetRate, encodeRate)
    }
}

data class AudioSettings(val audioSource: Int, val captureSampleRate: Int, val encodeSampleRate: Int, val channelCount: Int, val audioFormat: Int)

class AudioSettingsBuilder {
    var audioSource = -1
    var captureSampleRate = -1
    var encodeSampleRate = -1
    var channelCount = -1
    var audioFormat = -1

    /**
     * Any property left unset is built as -1; CameraX's AutoValue builder throws
     * IllegalStateException for a missing property.
     */
    fun build(): Any = AudioSettings(audioSource, captureSampleRate, encodeSampleRate, channelCount, audioFormat)
}
