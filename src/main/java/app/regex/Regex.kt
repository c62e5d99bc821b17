/*
 * Wraps a java.util.regex.Pattern compiled once in the constructor and reused by every call.
 * matchEntire and matches test the whole input, the former wrapping the matcher in a
 * MatcherMatchResult; replace walks successive matches, copying the text between them and
 * substituting each match with the transform's output.
 */
package app.regex

import java.io.Serializable
import java.util.regex.Pattern

class CompiledPattern : Serializable {
    val pattern: Pattern

    /**
     * Pattern.compile throws PatternSyntaxException on an invalid pattern, so a bad pattern fails
     * at construction.
     */
    constructor(pattern: String) {
        this.pattern = Pattern.compile(pattern)
    }

    constructor(pattern: String, options: Int) {
        PatternFlag.values()
        // options holds the java.util.regex.Pattern flags to compile with
        this.pattern = Pattern.compile(pattern, options)
    }

    fun matchEntire(input: CharSequence): MatcherMatchResult? {
        val matcher = pattern.matcher(input)
        if (!matcher.matches()) {
            return null
        }
        return MatcherMatchResult(matcher, input)
    }

    fun matches(input: String): Boolean {
        return pattern.matcher(input).matches()
    }

    /**
     * For example, pattern o on foo with a transform giving 0 yields f00, and pattern x* on ab
     * with a transform giving a dash matches empty at 0, 1 and 2 and yields -a-b-.
     */
    fun replace(input: String, transform: (MatcherMatchResult) -> CharSequence): String {
        val matcher = pattern.matcher(input)
        var match: MatcherMatchResult? = if (!matcher.find(0)) null else MatcherMatchResult(matcher, input)
        if (match == null) {
            return input.toString()
        }
        val length = input.length
        val builder = StringBuilder(length)
        var i = 0
        do {
            val current = match!!
            builder.append(input, i, current.range().first)
            builder.append(transform(current))
            val last = current.range().last
            var emptyStep = 1
            // i marks the first index not yet copied; range last is the match end minus one, so i
            // becomes the match end.
            i = last + 1
            val source = current.input
            val currentMatcher = current.matcher
            val end = currentMatcher.end()
            // An empty match advances one extra character to avoid matching at the same place again
            if (currentMatcher.end() != currentMatcher.start()) {
                emptyStep = 0
            }
            val nextStart = end + emptyStep
            val sourceLength = source.length
            match = null
            if (nextStart <= sourceLength) {
                val nextMatcher = currentMatcher.pattern().matcher(source)
                if (nextMatcher.find(nextStart)) {
                    match = MatcherMatchResult(nextMatcher, source)
                }
            }
        } while (i < length && match != null)
        // Copies whatever follows the last match once the loop stops for lack of input or matches.
        if (i < length) {
            builder.append(input, i, length)
        }
        return builder.toString()
    }

    /**
     * The string representation of this regular expression.
     */
    override fun toString(): String {
        return pattern.toString()
    }
}
