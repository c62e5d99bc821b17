// Stand-in for Media3's TS SectionPayloadReader and TrackIdGenerator.
package ts

import extractor.ExtractorOutput
import util.ParsableByteArray
import util.TimestampAdjuster

class TrackIdGenerator(private val firstTrackId: Int, private val trackIdIncrement: Int) {
    @JvmField var trackId = Int.MIN_VALUE

    /**
     * Unlike Media3, no format id is updated along with the track id.
     */
    fun generateNewId() {
        trackId = if (trackId == Int.MIN_VALUE) firstTrackId else trackId + trackIdIncrement
    }

    fun checkInitialized() {
        check(trackId != Int.MIN_VALUE) { "generateNewId() must be called before retrieving ids." }
    }
}

interface SectionPayloadReader {
    fun initialize(timestampAdjuster: TimestampAdjuster?, extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator)
    fun consume(data: ParsableByteArray)
}
