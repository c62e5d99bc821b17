// Stand-in for Compose UI's scrollable semantics node record (node, depth, bounds, coordinates).
package r2

class h_2(@JvmField val node: Any?, @JvmField val depth: Int, @JvmField val bounds: P1.c_2, @JvmField val coordinates: Any?)
