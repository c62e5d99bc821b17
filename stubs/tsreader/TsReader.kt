// Stand-in for Media3's TS extractor parts: the extractor's payload readers, section readers and the payload reader interface.
package tsreader

import android.util.SparseArray
import extractors.ExtractorOutput
import mediautil.ParsableByteArray
import mediautil.TimestampAdjuster

interface SectionPayloadReader {
    fun onSectionRead(timestampAdjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: TrackIdGenerator)
    fun parsePacket(sectionData: ParsableByteArray)
}

class TrackIdGenerator

class SectionReader(@JvmField val reader: Any?)

class TsExtractor(@JvmField val mode: Int) {
    @JvmField val payloadReaders = SparseArray<Any?>()
    @JvmField var remainingPmts = 0
}
