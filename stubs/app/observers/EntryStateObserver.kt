// Stand-in for Fresco's entry-state observer of a counting cache.
package app.observers

class EntryStateObserver(@JvmField val kind: Int, @JvmField val owner: Any?)
