// Stand-in for Compose UI unit's IntRect (k_2), LayoutDirection (m) and IntOffset holder (j_2), renamed.
package H2

class k_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

enum class m { Ltr, Rtl }

class j_2(@JvmField val a: Long)
