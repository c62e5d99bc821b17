// Stand-in for ExoPlayer's posted listener notifications.
package app.runnables

import app.audiosink.AudioSinkListener

class IndexedRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        (target as? AudioSinkListener)?.onAudioTrackReleased()
    }
}
