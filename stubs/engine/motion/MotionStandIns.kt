// Stand-in for Compose foundation's zoom and scroll helpers that the motion steps call.
package engine.motion

import app.compose.ZoomStateHolder
import app.dispatch.ValueCallback

class ElementItem

class ZoomRatioState

object OrientationLayout {
    @JvmStatic
    fun applyZoom(
        zoomState: ZoomStateHolder,
        zoom: Float,
        defaults: ElementItem,
        anchor: ZoomRatioState,
        viewportSize: Any?,
        handler: ValueCallback,
    ) {
        throw UnsupportedOperationException()
    }
}

interface MotionHost {
    val dispatcher: Any?
}

object ScrollSuspender {
    @JvmStatic
    suspend fun awaitScroll(dispatcher: Any?, packed: Long): Any? {
        throw UnsupportedOperationException()
    }
}
