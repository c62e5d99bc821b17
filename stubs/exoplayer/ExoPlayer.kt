// Stand-in for Media3's decoder counters, playback info state and a bound call.
package exoplayer

class DecoderStats

class PlaybackInfo(@JvmField val parameters: Any?)

class PlaybackState(@JvmField val info: PlaybackInfo)

class BoundCall(@JvmField val kind: Int, @JvmField val scheduler: Any?, @JvmField val value: Any?) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = throw UnsupportedOperationException()
}
