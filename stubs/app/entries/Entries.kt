// Stand-in for a list of indexed entries and the key pairing an entry's key with its extra.
package app.entries

class EntryList(@JvmField val entries: List<*>)

data class PairKey(val key: Int, val extra: Any?)
