// Stand-in for a renamed merged factory, picked by kind.
package g1

class C_2(@JvmField val kind: Int)
