// Stand-in for a named definition entry with a kind.
package entries

class NamedEntry(@JvmField val name: String, @JvmField val kind: Int)
