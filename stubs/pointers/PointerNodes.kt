// Stand-in for Compose foundation's pressable and hoverable nodes.
package pointers

open class PressableNode {
    @JvmField var pressJob: Any? = null
}

open class HoverableNode {
    @JvmField var hoverJob: Any? = null
}
