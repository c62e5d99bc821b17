// Stand-in for Compose's zoom state holder: holds the current zoom level.
package app.compose

import java.util.concurrent.atomic.AtomicReference

class ZoomStateHolder {
    @JvmField
    val zoomLevel: AtomicReference<Float> = AtomicReference(1f)

    fun update(first: Any?, second: Any?, third: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        throw UnsupportedOperationException()
    }
}
