// Stand-in for Media3's SubtitleParser, its options and a batch of cues with timing.
package app.subtitle

import app.util.ValueConsumer

class ParseOptions

class CueBatch(@JvmField val startTimeUs: Long, @JvmField val durationUs: Long, @JvmField val cues: List<*>)

interface CueParser {
    fun getFormat(): Int

    fun decodeFrame(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: ValueConsumer<CueBatch>)
}
