// Stand-in for Compose UI's drag-and-drop target nodes (g_2) and event (d_2).
package M1

class d_2

class g_2(@JvmField val x: Flags) {
    class Flags(@JvmField val u0: Boolean)

    interface Target {
        fun F(event: d_2)
    }

    @JvmField
    var x0: Target? = null

    @JvmField
    var w0: Any? = null
}
