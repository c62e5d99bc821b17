// Stand-in for Media3's SubtitleParser and its output options.
package subtitles

import mediautil.ResultConsumer

class OutputOptions

interface SubtitleParser {
    fun parse(data: ByteArray, offset: Int, length: Int, outputOptions: OutputOptions, output: ResultConsumer)
    fun getCueReplacementBehavior(): Int
}

class WrappingExtractor(@JvmField val parser: Any?, @JvmField val unused: Any?) : extraction.StreamExtractor
