// Stand-in for Fresco's BytesRange.fromContentRangeHeader.
package ranges

import imagerange.BytesRange

object RangeParser {
    @JvmStatic
    fun parse(header: String?): BytesRange? {
        if (header == null) return null
        val parts = header.split(' ', '-', '/')
        return BytesRange(parts[1].toInt(), parts[2].toInt())
    }
}
