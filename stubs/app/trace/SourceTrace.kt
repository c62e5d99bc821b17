// Stand-in for Compose runtime's source-information frames of a composition trace.
package app.trace

class SourceEntry(@JvmField val index: Int, @JvmField val location: Any?, @JvmField val groupKey: Int?)

class SourceTrace(@JvmField val complete: Boolean, @JvmField val entries: List<*>)
