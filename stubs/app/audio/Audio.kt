// Stand-in for Media3's audio capabilities profile and routing-change listener.
package app.audio

import android.media.AudioRouting

class AudioProfile {
    companion object {
        @JvmField
        val DEFAULT = AudioProfile()
    }
}

class RoutingListener(@JvmField val owner: Any?) : AudioRouting.OnRoutingChangedListener {
    /**
     * Ignores every routing change, while Media3's listener responds to the new audio route.
     */
    override fun onRoutingChanged(router: AudioRouting) {}
}
