// Stand-in for Compose foundation's text selection handle node and input mode.
package handles

enum class InputMode { Touch, Keyboard }

class ModeValue(@JvmField var value: Any?) {
    fun getValue(): Any? = value
}

class ModeHolder(@JvmField val mode: ModeValue)

class SelectionHandleNode(
    @JvmField val alwaysShown: Boolean,
    @JvmField val modeHolder: ModeHolder,
    @JvmField val handleState: Any?,
    @JvmField val layoutInfo: Any?,
    @JvmField val sizeState: ModeValue
)
