// Stand-in for Kotlin's regex helpers: RegexOption and MatcherMatchResult.groupValues.
package app.regex

enum class PatternFlag(val value: Int) {
    IGNORE_CASE(java.util.regex.Pattern.CASE_INSENSITIVE),
    MULTILINE(java.util.regex.Pattern.MULTILINE),
    LITERAL(java.util.regex.Pattern.LITERAL),
    UNIX_LINES(java.util.regex.Pattern.UNIX_LINES),
    COMMENTS(java.util.regex.Pattern.COMMENTS),
    DOT_MATCHES_ALL(java.util.regex.Pattern.DOTALL),
    CANON_EQ(java.util.regex.Pattern.CANON_EQ),
}

class GroupValueList(private val result: MatcherMatchResult) : AbstractList<String>() {
    override val size: Int
        get() = result.matcher.groupCount() + 1

    override fun get(index: Int): String = result.matcher.group(index) ?: ""
}
