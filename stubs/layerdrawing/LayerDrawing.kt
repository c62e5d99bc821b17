// Stand-in for Compose UI's drawLayer: lists the layer among the scope's draw calls.
package layerdrawing

import canvas.CanvasScope
import layers.OffscreenLayer

object LayerDrawing {
    @JvmStatic
    fun drawLayer(scope: CanvasScope, layer: OffscreenLayer) {
        // This only adds the layer to scope.drawn and renders nothing, unlike Compose's drawLayer,
        // which draws the layer's content onto the canvas.
        scope.drawn.add(layer)
    }
}
