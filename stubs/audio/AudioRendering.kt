// Stand-in for Media3's MediaCodecAudioRenderer event dispatch: the dispatcher's handler and the event task.
package audio

import android.os.Handler

class AudioEventDispatcher(@JvmField val handler: Handler?)

class CodecAudioRenderer(@JvmField val eventDispatcher: AudioEventDispatcher)

class AudioEventTask(@JvmField val dispatcher: AudioEventDispatcher, @JvmField val error: Exception, @JvmField val kind: Int) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException()
}
