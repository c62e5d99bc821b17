package engine.motion

import app.compose.ZoomStateHolder
import app.dispatch.ValueCallback

/**
 * Suspend step that reads the current zoom and passes it on to
 * [OrientationLayout.applyZoom].
 */
internal class ElementUpdateCoroutine(private val zoomState: ZoomStateHolder, private val handler: ValueCallback) {

    /**
     * Invokes [OrientationLayout.applyZoom] with the current zoom level.
     */
    suspend fun run(defaults: ElementItem, anchor: ZoomRatioState, viewportSize: Any?) {
        // The zoom is read once here, so applyZoom works with one value even if the level changes
        // meanwhile.
        val zoom = zoomState.zoomLevel.get()
        OrientationLayout.applyZoom(zoomState, zoom, defaults, anchor, viewportSize, handler)
    }
}
