// Stand-in for Media3's subtitle transcoding output: cues with timing, a sample and the writer.
package subtitles

class TimedCues(@JvmField val cues: List<*>, @JvmField val startTimeUs: Long, @JvmField val durationUs: Long) {
    @JvmField val endTimeUs: Long = startTimeUs + durationUs
}

class Sample(@JvmField val timeUs: Long, @JvmField val data: ByteArray)

open class SubtitleWriter {
    @JvmField val samples = ArrayList<Sample>()
    @JvmField var seekTimeUs: Long = -9223372036854775807L

    open fun writeSample(sample: Sample) {}
}
