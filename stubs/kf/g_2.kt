// Stand-in for a renamed encoder whose write failed flag (q0) is set on an IOException.
package kf

class g_2 {
    @JvmField
    var q0 = false
}
