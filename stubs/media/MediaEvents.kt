// Stand-in for Media3's media source events and the extractor pieces the subtitle factory picks between.
package media

import extraction.StreamExtractor
import format.TrackFormat

class EventData

class EventInfo

fun interface MediaEventListener {
    fun onEvent(index: Int, info: EventInfo, data: EventData)
}

class ExtractorProvider(@JvmField val parserFactory: subtitles.SubtitleFactory)

/** UnknownSubtitlesExtractor: a text track of the format with no cues. */
class FallbackExtractor(@JvmField val format: TrackFormat) : StreamExtractor {
    override fun sniff(data: ByteArray): Boolean = true

    /**
     * Writes nothing to the output, where Media3 declares the format's track.
     */
    override fun read(data: ByteArray, output: mediasource.MediaOutput) {
    }
}
