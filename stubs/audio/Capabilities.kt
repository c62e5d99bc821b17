// Stand-in for Media3's AudioCapabilities and its receiver's tracker: the capabilities read from a broadcast, handed to the tracker.
package audio

import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import audioattrs.AudioAttrs

data class Capabilities(val hdmiPlugged: Boolean, val maxChannelCount: Int) {
    companion object {
        /**
         * This ignores the context, attributes and device, unlike Media3, which uses them to work
         * out the supported encodings.
         */
        @JvmStatic
        fun fromIntent(context: Context, intent: Intent, attributes: AudioAttrs?, routedDevice: AudioDeviceInfo?): Capabilities =
            Capabilities(intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1, intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 2))
    }
}

open class CapabilitiesTracker {
    @JvmField
    var audioAttributes: Any? = null

    @JvmField
    var routedDevice: Any? = null

    var current: Capabilities? = null
        private set

    open fun onCapabilitiesChanged(capabilities: Capabilities) {
        current = capabilities
    }
}
