// Stand-in for Fresco's BytesRange: its header pattern.
package imagerange

import java.util.regex.Pattern

class BytesRange(@JvmField val from: Int, @JvmField val to: Int) {
    companion object {
        @JvmField val headerPattern: Pattern = Pattern.compile("[-/ ]")
    }
}
