// Stand-in for Media3's playback internals that deferred tasks drive: session flush, engine tick, timer and renderer stop, queue drain.
package playback

interface PlaybackSession {
    fun flush()
}

interface PlaybackEngine {
    fun tick()
}

interface PlaybackTimer {
    fun stop(reset: Boolean)
}

interface PlaybackRenderer {
    fun stop(reset: Boolean)
}

interface PlaybackQueue {
    fun drain()
}
