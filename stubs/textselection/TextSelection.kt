// Stand-in for Compose foundation's text drag observer and the drag callback built on it.
package textselection

import selection.SelectionAdjustment

interface SelectionDragObserver {
    fun onStart(position: Long, adjustment: SelectionAdjustment)
    fun onDrag(delta: Long)
    fun onStop()
    fun onCancel()
}

class DragCallback(@JvmField val observer: SelectionDragObserver, @JvmField val kind: Int)
