// Stand-in for Compose's currentValueOf in a node: with no composition, a local gives its default.
package nodes

interface TraversableNode

object Locals {
    @JvmStatic
    fun read(node: Any?, local: Any?): Any? = (local as s1.CompositionLocalRef).current()
}
