// Stand-in for a Compose UI modifier node that takes pointer input: attachment, its layout node and its size (two packed ints).
package gestures

open class HitTargetNode {
    val node: HitTargetNode get() = this
    var isAttached: Boolean = false
    var size: Long = 0L
    var layoutNode: layout.LayoutNode? = null
}
