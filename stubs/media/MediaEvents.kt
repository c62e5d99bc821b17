// Stand-in for Media3's media source events and the extractor pieces the subtitle factory picks between.
package media

import extraction.StreamExtractor
import format.TrackFormat

class EventData

class EventInfo

fun interface MediaEventListener {
    fun onEvent(index: Int, info: EventInfo, data: EventData)
}

class ExtractorProvider(@JvmField val parserFactory: ParserFactory) {
    interface ParserFactory {
        fun supportsFormat(format: TrackFormat): Boolean
        fun create(format: TrackFormat): Any?
    }
}

class FallbackExtractor(@JvmField val format: TrackFormat) : StreamExtractor
