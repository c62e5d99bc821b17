// Stand-in for Compose foundation's drag-and-drop state and drop target: their current values.
package input

class DragState(@JvmField val current: Any?)

class DropTarget(private val target: Any?) {
    fun currentTarget(): Any? = target
}
