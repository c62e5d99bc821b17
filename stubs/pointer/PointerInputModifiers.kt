// Stand-in for Compose UI's Modifier.pointerInput: the element keeps its key and handler, no events arrive.
package pointer

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import modifier.UiModifier

class PointerInputElement(@JvmField val base: UiModifier, @JvmField val key: Any?, @JvmField val handler: PointerInputEventHandler) : UiModifier

object PointerInputModifiers {
    @JvmStatic
    fun pointerInput(modifier: UiModifier, key: Any?, handler: PointerInputEventHandler): UiModifier = PointerInputElement(modifier, key, handler)
}
