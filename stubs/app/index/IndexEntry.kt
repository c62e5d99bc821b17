// Stand-in for an indexed entry: an int key and an optional extra.
package app.index

class IndexEntry(@JvmField val key: Int, @JvmField val extra: Any?)
