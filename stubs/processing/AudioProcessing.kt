// Stand-in for Media3's audio processors, AudioFormat and the DRM license callback.
package processing

import java.nio.ByteBuffer

class AudioFormat(@JvmField val sampleRate: Int, @JvmField val channelCount: Int, @JvmField val encoding: Int) {
    companion object {
        @JvmField val NOT_SET = AudioFormat(-1, -1, -1)
    }
}

interface AudioProcessor {
    companion object {
        /**
         * Byte order is left big-endian here, while Media3 sets this empty buffer to native order.
         */
        @JvmField val EMPTY_BUFFER: ByteBuffer = ByteBuffer.allocateDirect(0)
    }
}

class SonicAudioProcessor : AudioProcessor {
    @JvmField var speed = 1f
    @JvmField var pitch = 1f
    @JvmField var inputFormat: AudioFormat? = null
    @JvmField var outputFormat: AudioFormat? = null
    @JvmField var pendingInputFormat: AudioFormat? = null
    @JvmField var pendingOutputFormat: AudioFormat? = null
    @JvmField var buffer: ByteBuffer? = null
    @JvmField var outputBuffer: ByteBuffer? = null
    @JvmField var pendingSampleRate = -1
}

class LicenseCallback(@JvmField val licenseUri: String?, @JvmField val forceDefaultLicenseUri: Boolean, @JvmField val sourceFactory: Any?) {
    @JvmField val requestProperties: Any = HashMap<Any?, Any?>()
}
