// Stand-in for Compose's currentValueOf(CompositionLocal) in a node (renamed).
package nodes

object CompositionLocals {
    /**
     * Always throws, whereas Compose's currentValueOf returns the local's current value.
     */
    @JvmStatic
    fun currentValueOf(node: Any?, local: Any?): Any? = throw UnsupportedOperationException()
}
