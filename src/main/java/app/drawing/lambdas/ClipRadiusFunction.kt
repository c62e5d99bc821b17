/*
 * Draws a rounded shape whose fill depends on an animated radius read from a shared holder. When
 * twice the radius is larger than minSide, the stored outline path is drawn as it is. Otherwise an
 * offscreen layer is recorded through ClippedContentDrawer and drawn with the canvas shifted to
 * the bounds' top-left corner.
 */
package app.drawing.lambdas

import animation.ClippedContentDrawer

import callbacks.Producer

import canvas.CanvasScope

import geometry.RectBounds

import graphics.DrawPath
import graphics.FillBrush
import graphics.ShapeOutline

import holders.ValueHolder

import layerdrawing.LayerDrawing

import layers.OffscreenLayer

import transforms.CanvasTransform

import values.FloatBox

import kotlin.jvm.functions.Function1

/**
 * Draws the outline path directly when twice the radius exceeds [minSide],
 * otherwise records and draws a clipped offscreen layer.
 */
class ClipRadiusFunction(
    @JvmField val graphicsLayerState: ValueHolder,
    @JvmField val minSide: Float,
    @JvmField val baseLayer: ShapeOutline,
    @JvmField val paintProvider: FillBrush,
    @JvmField val contentLambda: Producer,
    @JvmField val backgroundOffset: RectBounds,
    @JvmField val radiusBasedColor: Long,
    @JvmField val basePath: DrawPath
) : Function1<Any?, Any?> {

    /**
     * The receiver must be a CanvasScope; each call reads the radius afresh, so every frame
     * follows the current animated value.
     */
    override fun invoke(receiver: Any?): Any? {
        val contentDrawScope = receiver as CanvasScope
        val radiusBox = graphicsLayerState.content as FloatBox
        // A negative radius is clamped to 0 before it is compared.
        val radius        = radiusBox.value.coerceAtLeast(0f)
        // Example: with minSide 100, a radius of 60 gives 120 > 100 and is saturated; a radius of
        // 40 uses the layer path.
        val isSaturated = (2 * radius) > minSide

        if (isSaturated) {
            CanvasScope.drawPathWithDefaults(contentDrawScope, baseLayer.path, paintProvider, 0f, null, null, 0, 60)
        } else {
            // The layer comes from contentLambda on each draw.
            val graphicsLayer = contentLambda.invoke() as OffscreenLayer

            val recordDirection = graphicsLayer.impl
            // The compositing mode is set to 1 only if it differs, so an unchanged layer is not
            // reconfigured.
            if (recordDirection.getCompositingMode() != 1) {
                recordDirection.setCompositingMode(1)
            }

            val dx = backgroundOffset.left
            val dy = backgroundOffset.top
            (contentDrawScope.getDrawContext().transform as CanvasTransform).translate(dx, dy)
            try {
                val clipPath = ClippedContentDrawer(
                    backgroundOffset, baseLayer, paintProvider, radius, basePath
                )
                // Recording receives the radius-based color and a drawer given the bounds,
                // outline, brush, radius and base path, then the layer is drawn at the shifted
                // origin.
                contentDrawScope.recordLayer(graphicsLayer, radiusBasedColor, clipPath)
                LayerDrawing.drawLayer(contentDrawScope, graphicsLayer)
            } finally {
                (contentDrawScope.getDrawContext().transform as CanvasTransform).translate(-dx, -dy)
            }
        }
        return Unit
    }
}
