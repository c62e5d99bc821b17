// Stand-in for Compose foundation's hover interaction collector and the interaction source it watches.
package interactions

class InteractionSourceRef

class HoverCollector(@JvmField val source: Any?, @JvmField val state: Any?, @JvmField val completion: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Collects nothing and leaves the state as it is, whereas Compose's collector updates the
     * hovered state as hover interactions arrive.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
