// Stand-in for Compose ui's layout node bounds lookup.
package layouts

import graphics.Rectangle

open class BoundsNode {
    @JvmField var attached = false
}

object NodeBounds {
    @JvmStatic
    fun boundsOf(node: BoundsNode): Rectangle = throw UnsupportedOperationException()
}
