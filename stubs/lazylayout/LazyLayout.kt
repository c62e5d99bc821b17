// Stand-in for Compose's lazy layout info: visible items and paddings, and the item count provider.
package lazylayout

interface ItemCountProvider {
    fun invoke(): Any
}

class ItemInfo(@JvmField val index: Int, @JvmField val offset: Int)

class LayoutInfo(
    @JvmField val visibleItems: List<Any?>,
    @JvmField val beyondBoundsItemCount: Int,
    @JvmField val mainAxisItemSpacing: Int,
    @JvmField val afterContentPadding: Int,
    @JvmField val viewportStartOffset: Int,
    @JvmField val viewportEndOffset: Int,
)
