// Stand-in for Compose UI's Role.
package semantics

class NodeRole(@JvmField val value: Int)
