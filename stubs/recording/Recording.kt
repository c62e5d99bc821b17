// Stand-in for CameraX's audio source (silenced state) and an audio session (muted, reset in state 2).
package recording

open class AudioRecorder {
    @JvmField
    var silenced = false

    open fun update(notify: Boolean) {}
}

open class AudioSession {
    @JvmField
    var muted = false

    @JvmField
    var state = 0

    open fun reset() {
        state = 0
    }
}

class AudioHolder(@JvmField val session: AudioSession)
