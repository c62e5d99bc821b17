// Stand-in for a library's map entry.
package entries

class KeyValueEntry(@JvmField val key: Any?, @JvmField val value: Any?)
