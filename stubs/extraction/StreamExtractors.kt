// Stand-in for Media3's Extractor and ExtractorsFactory as the subtitle-wrapping factory uses them.
package extraction

interface StreamExtractor

fun interface StreamExtractorFactory {
    fun createExtractors(): Array<StreamExtractor>
}
