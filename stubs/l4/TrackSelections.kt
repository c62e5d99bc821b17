// Stand-in for Media3's track-selection factory (m), parameters (j_2) and track info (g_2), renamed.
package l4

interface m {
    fun g(rendererIndex: Int, group: K3.l0_2, formatSupport: IntArray): X9.C0_2
}

class j_2

class g_2(@JvmField val rendererIndex: Int, @JvmField val group: K3.l0_2, @JvmField val trackIndex: Int, @JvmField val params: j_2, @JvmField val support: Int)
