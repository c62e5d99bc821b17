// Stand-in for Media3's Extractor and ExtractorsFactory: an extractor recognises a whole loaded stream and reads it into the media's output.
package extraction

import mediasource.MediaOutput

interface StreamExtractor {
    fun sniff(data: ByteArray): Boolean
    /**
     * Takes the whole stream in one call and returns nothing, whereas Media3's read pulls from an
     * ExtractorInput and returns a result code.
     */
    fun read(data: ByteArray, output: MediaOutput)
}

fun interface StreamExtractorFactory {
    fun createExtractors(): Array<StreamExtractor>
}
