// Stand-in for a consumer lambda of scrollable semantics nodes.
package g1

fun interface e0_2 {
    fun invoke(node: Any?)
}
