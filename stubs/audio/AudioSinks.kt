// Stand-in for Media3's AudioCapabilities, DefaultAudioSink and its capabilities receiver.
package audio

import android.content.Context
import android.media.AudioDeviceInfo
import common.AudioAttrs

class AudioCaps {
    companion object {
        /**
         * Arguments are ignored here, whereas Media3 derives the capabilities from them.
         */
        @JvmStatic
        fun forDevice(context: Context, attributes: AudioAttrs, device: AudioDeviceInfo?): AudioCaps = AudioCaps()
    }
}

class CapabilitiesReceiver(@JvmField val context: Any?, @JvmField val attributes: Any?) {
    @JvmField var routedDevice: AudioDeviceInfo? = null

    fun onCapabilitiesChanged(capabilities: AudioCaps) {}
}

class AudioSinkImpl(@JvmField val capabilitiesReceiver: CapabilitiesReceiver?)
