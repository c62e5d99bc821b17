// Stand-in for Media3's ExtractorOutput and TrackOutput.
package extractor

import mediautil.ParsableByteArray

interface TrackOutput {
    fun format(format: media.Format?)
    /**
     * Takes the length before the data, the reverse of Media3's sampleData(data, length).
     */
    fun sampleData(length: Int, data: ParsableByteArray)
    fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: Any?)
}

interface ExtractorOutput {
    fun track(id: Int, type: Int): TrackOutput
}
