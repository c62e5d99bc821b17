// Stand-in for activity-result launcher holders under renamed names; not run here.
package Sb

class p_2 {
    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Any? = null
}

class h_2(@JvmField val target: p_2, @JvmField val kind: Int)

class i_2(@JvmField val target: p_2)
