// Stand-in for a parsed HTTP Content-Range and its split pattern.
package http

import java.util.regex.Pattern

class ContentRange(@JvmField val start: Int, @JvmField val end: Int) {
    companion object {
        @JvmField val splitPattern: Lazy<Pattern> = lazy { Pattern.compile("[-/ ]") }
    }
}
