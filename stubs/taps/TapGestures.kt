// Stand-in for Compose's detectTapGestures (renamed).
package taps

import kotlin.coroutines.Continuation

object TapGestures {
    /**
     * Always throws, where Compose's detectTapGestures suspends and reports taps.
     */
    @JvmStatic
    fun detect(scope: pointer.PointerScope, onDoubleTap: Any?, onTap: handlers.TapHandler, cont: Continuation<*>, mask: Int): Any? =
        throw UnsupportedOperationException()
}
