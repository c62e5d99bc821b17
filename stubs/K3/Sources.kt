// Stand-in for Media3 track records (renamed): a track group (l0_2) and a source wrapper (s_2).
package K3

class l0_2(@JvmField val a: Int)

class s_2(@JvmField val n: Any?, @JvmField val host: Any?)
