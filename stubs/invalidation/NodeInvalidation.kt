// Stand-in for Compose ui's node invalidation helpers: nothing is drawn, so they are no-ops.
package invalidation

object NodeInvalidation {
    @JvmStatic
    fun invalidateLayout(node: Any?) {}

    @JvmStatic
    fun invalidateDraw(node: Any?) {}

    @JvmStatic
    fun invalidateSemantics(node: Any?) {}
}
