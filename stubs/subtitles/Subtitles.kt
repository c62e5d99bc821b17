// Stand-in for Media3's SubtitleParser, its output options, DefaultSubtitleParserFactory (WebVTT through the first commit's parser) and SubtitleExtractor (the parser's timed cues become samples through the first commit's DispatchAdapter 8; the written samples, decoded, are the text track's subtitle).
package subtitles

import app.media.callbacks.DispatchAdapter
import app.media.codec.MediaCodecHolder
import encoding.CueDecoder
import extraction.StreamExtractor
import format.TrackFormat
import mediasource.MediaOutput
import mediautil.ResultConsumer
import text.Subtitle

class OutputOptions

interface SubtitleParser {
    fun parse(data: ByteArray, offset: Int, length: Int, outputOptions: OutputOptions, output: ResultConsumer)
    fun getCueReplacementBehavior(): Int
}

class DefaultSubtitleParserFactory : SubtitleFactory {
    /**
     * Only WebVTT is accepted here; Media3's DefaultSubtitleParserFactory also accepts SubRip, SSA
     * and TTML, among other formats.
     */
    override fun supportsFormat(format: TrackFormat): Boolean = format.sampleMimeType == "text/vtt"

    override fun create(format: TrackFormat): Any =
        if (supportsFormat(format)) MediaCodecHolder(3) else throw IllegalArgumentException("Unsupported MIME type: ${format.sampleMimeType}")
}

class WrappingExtractor(@JvmField val parser: Any?, @JvmField val unused: Any?) : SubtitleWriter(), StreamExtractor {
    private val written = ArrayList<Sample>()

    /** Parses through the first commit's cue consumer (DispatchAdapter 8); a stream the parser refuses throws IllegalArgumentException. */
    private fun parse(data: ByteArray) {
        samples.clear()
        written.clear()
        (parser as SubtitleParser).parse(data, 0, data.size, OutputOptions(), DispatchAdapter(8, this))
    }

    override fun writeSample(sample: Sample) {
        written.add(sample)
    }

    /**
     * Media3's SubtitleExtractor returns true from sniff without reading; this one parses the
     * whole input and gives false when the parser throws IllegalArgumentException.
     */
    override fun sniff(data: ByteArray): Boolean = try {
        parse(data)
        true
    } catch (e: IllegalArgumentException) {
        false
    }

    override fun read(data: ByteArray, output: MediaOutput) {
        parse(data)
        val subtitle = CuesWithTimingSubtitle(written.map { CueDecoder.decode(it.timeUs, it.data) })
        output.subtitle = subtitle
        if (subtitle.getEventTimeCount() > 0) output.durationUs = subtitle.getEventTime(subtitle.getEventTimeCount() - 1)
    }
}

/** The text track as the text renderer reads its decoded samples: the cues of the group that a time falls in. */
class CuesWithTimingSubtitle(private val groups: List<TimedCues>) : Subtitle {
    private val times = groups.flatMap { listOf(it.startTimeUs, it.endTimeUs) }.distinct().sorted()

    override fun getNextEventTimeIndex(timeUs: Long): Int = times.indexOfFirst { it > timeUs }

    override fun getEventTime(index: Int): Long = times[index]

    override fun getEventTimeCount(): Int = times.size

    override fun getCues(timeUs: Long): List<Any?> = groups.firstOrNull { timeUs >= it.startTimeUs && timeUs < it.endTimeUs }?.cues ?: emptyList()
}
