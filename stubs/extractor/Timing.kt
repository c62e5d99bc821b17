// Stand-in for Media3's seek-map time-to-sample conversion and the stream info it reads.
package extractor

fun interface TimeConverter {
    fun clampFrameIndex(timeUs: Long): Long
}

class StreamInfo(@JvmField val sampleRate: Long, @JvmField val sampleCount: Long)
