// Stand-in for the app's pointer callbacks and its merged pointer-input handler: no pointer events arrive.
package pointerinput

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope
import runtime.MutableHolder

interface PointerCallbacks

class PointerHandlerImpl(
    @JvmField val scope: CoroutineScope,
    @JvmField val holder: MutableHolder,
    @JvmField val key: Any?,
    @JvmField val callbacks: Any?
) : PointerInputEventHandler
