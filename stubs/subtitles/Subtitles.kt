// Stand-in for Media3's SubtitleParser, its output options, DefaultSubtitleParserFactory (WebVTT through the first commit's parser) and SubtitleExtractor (the parsed cues become the text track's subtitle, the first commit's R.CanvasHolder).
package subtitles

import R.CanvasHolder
import app.media.codec.MediaCodecHolder
import extraction.StreamExtractor
import format.TrackFormat
import mediasource.MediaOutput
import mediautil.ResultConsumer
import webvtt.Cue
import webvtt.TimedCue
import webvtt.WebvttCueInfo

class OutputOptions

interface SubtitleParser {
    fun parse(data: ByteArray, offset: Int, length: Int, outputOptions: OutputOptions, output: ResultConsumer)
    fun getCueReplacementBehavior(): Int
}

class DefaultSubtitleParserFactory : SubtitleFactory {
    override fun supportsFormat(format: TrackFormat): Boolean = format.sampleMimeType == "text/vtt"

    override fun create(format: TrackFormat): Any =
        if (supportsFormat(format)) MediaCodecHolder(3) else throw IllegalArgumentException("Unsupported MIME type: ${format.sampleMimeType}")
}

class WrappingExtractor(@JvmField val parser: Any?, @JvmField val unused: Any?) : StreamExtractor {
    /** The cues, unpositioned (Cue.DIMEN_UNSET, Cue.TYPE_UNSET); a stream the parser refuses throws IllegalArgumentException. */
    private fun cues(data: ByteArray): ArrayList<TimedCue> {
        val cues = ArrayList<TimedCue>()
        (parser as SubtitleParser).parse(data, 0, data.size, OutputOptions(), object : ResultConsumer {
            override fun accept(value: Any?) {
                val info = value as WebvttCueInfo
                cues.add(TimedCue(Cue(info.text, -3.4028235E38f, Int.MIN_VALUE), info.startTimeUs, info.endTimeUs))
            }
        })
        return cues
    }

    override fun sniff(data: ByteArray): Boolean = try {
        cues(data)
        true
    } catch (e: IllegalArgumentException) {
        false
    }

    override fun read(data: ByteArray, output: MediaOutput) {
        val subtitle = CanvasHolder(cues(data))
        output.subtitle = subtitle
        if (subtitle.getEventTimeCount() > 0) output.durationUs = subtitle.getEventTime(subtitle.getEventTimeCount() - 1)
    }
}
