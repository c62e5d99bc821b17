// Stand-in for Compose foundation's text selection adjustments, drag results and the mouse selection observer.
package selection

/**
 * Unlike Compose's SelectionAdjustment, this has no adjust method, so none of these adjustments
 * changes a selection.
 */
interface SelectionAdjustment

object DefaultAdjustment : SelectionAdjustment {
    @JvmField val instance: SelectionAdjustment = this
}

object Adjustments {
    @JvmField val forSingleClick: SelectionAdjustment = object : SelectionAdjustment {}
    @JvmField val forDoubleClick: SelectionAdjustment = object : SelectionAdjustment {}
    @JvmField val forMultiClick: SelectionAdjustment = object : SelectionAdjustment {}
}

enum class DragResult { Up, Cancel, Drag, Timeout }

interface ClickSelectionObserver {
    fun extend(position: Long): Boolean
    fun start(position: Long, adjustment: SelectionAdjustment, clicks: Int): Boolean
    fun finish()
}
