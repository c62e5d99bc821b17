// Stand-in for Kotlin's MatcherMatchResult group collection: the match groups by index.
package callbacks

class Transform(val kind: Int, val captured: Any?)
