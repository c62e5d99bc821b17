// Stand-in for Media3's SubtitleParser and its Factory.
package subtitle

import fullscreen.SourceWrapper

interface Parser

interface ParserFactory {
    fun isSupportedFormat(s: SourceWrapper): Boolean
    fun getTrackCount(s: SourceWrapper): Int
    fun createParser(s: SourceWrapper): Parser
}
