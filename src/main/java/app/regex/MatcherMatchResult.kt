package app.regex

import callbacks.Transform
import math.MathUtils
import ranges.IndexRange
import java.util.regex.Matcher

/**
 * Result of a successful match of [matcher] against [input].
 */
class MatcherMatchResult(val matcher: Matcher, val input: CharSequence) {

    /** Caches the group values list once it has been created. */
    var groupValuesCache: GroupValueList? = null

    val groups: Transform = Transform(1, this)

    /**
     * The list is built on the first call and reused after that. Concurrent first calls are not
     * guarded.
     */
    fun groupValues(): List<*> {
        if (groupValuesCache == null) {
            groupValuesCache = GroupValueList(this)
        }
        return groupValuesCache!!
    }

    /**
     * The end is exclusive, so start 2 and end 5 give 2..4, and an empty match at 3 gives 3..2.
     */
    fun range(): IndexRange {
        return MathUtils.until(matcher.start(), matcher.end())
    }
}
