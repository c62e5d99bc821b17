// Stand-in for Compose UI's ComposeUiNode companion: the node constructor (f_2) and its property setters (e_2, d_2), as markers; h_2 is ComposeUiNode, D0_2 the applier.
package k2

object g_2 {
    @JvmField val b = f_2("Constructor")
    @JvmField val c: Any = "VirtualConstructor"
    @JvmField val d = e_2("SetModifier")
    @JvmField val e = e_2("SetResolvedCompositionLocals")
    @JvmField val f = e_2("SetMeasurePolicy")
    @JvmField val g = e_2("SetCompositeKeyHash")
    @JvmField val h = d_2("ApplyOnDeactivatedNodeAssertion")
}

class f_2(@JvmField val name: String)

class e_2(@JvmField val name: String)

class d_2(@JvmField val name: String)

class h_2 {
    companion object {
        @JvmField val c0 = h_2()
    }
}

class D0_2
