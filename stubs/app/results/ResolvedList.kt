// Stand-in for Kotlin's lazyOf(value) holding a resolved list.
package app.results

class ResolvedList(@JvmField val value: List<*>)
