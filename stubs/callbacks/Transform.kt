// Stand-in for Kotlin's MatcherMatchResult group collection: the match groups by index.
package callbacks

class Transform(val kind: Int, val captured: Any?) {
    fun transform(index: Int?): Any? {
        val matcher = (captured as app.regex.MatcherMatchResult).matcher
        val start = matcher.start(index!!)
        return if (start < 0) null else MatchGroup(matcher.group(index), start until matcher.end(index))
    }
}
