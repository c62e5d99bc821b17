// Stand-in for Compose foundation's text field node, scrollbar state and dismiss callback as the files read them.
package fields

import kotlinx.coroutines.CoroutineScope

interface DismissCallback {
    fun invoke()
}

class OffsetState(@JvmField var value: Float) {
    fun currentValue(): Float = value
}

class ScrollPositionImpl(@JvmField val offsetState: OffsetState)

class ScrollController(@JvmField val position: Any?)

class ScrollbarState(@JvmField val controller: ScrollController?)

interface TextFieldNode {
    fun getScope(): CoroutineScope
}
