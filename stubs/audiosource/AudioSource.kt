// Stand-in for CameraX's AudioSource: state, buffer provider, read state and the audio stream.
package audiosource

import encoding.BufferProvider
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class AudioSourceAccessException(message: String?) : Exception(message)

class ReadState {
    @JvmField val closed = AtomicBoolean(false)
}

class AudioStream(@JvmField val executor: Executor) {
    @JvmField val released = AtomicBoolean(false)
}

class StreamTask(@JvmField val stream: AudioStream, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}

open class AudioSource(@JvmField val stream: AudioStream) {
    enum class State { CONFIGURED, STARTED, RELEASED }

    @JvmField var state: Any? = State.CONFIGURED
    @JvmField var bufferProvider: BufferProvider? = null
    @JvmField val readState = ReadState()
    @JvmField var amplitude: Double = 0.0

    open fun setBufferProvider(provider: BufferProvider?) {
        bufferProvider = provider
    }

    open fun stopReading() {}

    open fun setState(state: Int) {
        this.state = State.values()[state - 1]
    }
}
