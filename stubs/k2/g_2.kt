// Stand-in for Compose UI's ComposeUiNode companion: the node constructor and its property setters, as markers.
package k2

object g_2 {
    @JvmField val b: Any = "Constructor"
    @JvmField val c: Any = "VirtualConstructor"
    @JvmField val d: Any = "SetModifier"
    @JvmField val e: Any = "SetResolvedCompositionLocals"
    @JvmField val f: Any = "SetMeasurePolicy"
    @JvmField val g: Any = "SetCompositeKeyHash"
    @JvmField val h: Any = "ApplyOnDeactivatedNodeAssertion"
}
