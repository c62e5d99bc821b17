// Stand-in for Compose foundation's zoom and scroll helpers that the motion steps call.
package engine.motion

import app.compose.ZoomStateHolder
import app.dispatch.ValueCallback

class ElementItem

class ZoomRatioState

object OrientationLayout {
    @JvmField
    val measurer: Any? = null

    @JvmStatic
    fun applyZoom(
        zoomState: ZoomStateHolder,
        zoom: Float,
        defaults: ElementItem,
        anchor: ZoomRatioState,
        viewportSize: Any?,
        handler: ValueCallback,
    ) {
        // Throws on every call, unlike the library helper it imitates.
        throw UnsupportedOperationException()
    }
}

interface MotionHost {
    val dispatcher: MotionDispatcher
}

interface MotionDispatcher {
    suspend fun runWithSource(source: input.InputSource, block: suspend RuntimeHost.() -> Unit)

    suspend fun dispatchOffset(value: Long, flag: Boolean)
}

interface RuntimeHost {
    val controller: MotionController
}

interface MotionController {
    val currentScope: Any?

    fun dispatchDelta(scope: Any?, value: Long, source: Int)
}

object ScrollSuspender {
    @JvmStatic
    suspend fun awaitScroll(dispatcher: Any?, packed: Long): Any? {
        // Throws on every call rather than suspending until the scroll ends.
        throw UnsupportedOperationException()
    }
}
