/*
 * Invokes ClipRadiusFunction on a fresh CanvasScope with bounds of 30 by 20, starting at (3, 4),
 * and changes only the radius. A radius of 12, more than half the 20 side, draws the outline path
 * directly. A radius of 8 draws through the shared OffscreenLayer in compositing mode 1 instead,
 * records the outline into it, and leaves the canvas transform at the origin.
 */
package app.drawing.lambdas

import canvas.CanvasScope
import geometry.RectBounds
import graphics.DrawPath
import graphics.FillBrush
import graphics.ShapeOutline
import holders.ValueHolder
import layers.OffscreenLayer
import org.junit.Assert.assertEquals
import org.junit.Test
import transforms.CanvasTransform
import values.FloatBox

class ClipRadiusFunctionTest {
    private val outline = ShapeOutline(DrawPath())
    private val layer = OffscreenLayer()

    private fun draw(radius: Float): CanvasScope {
        val scope = CanvasScope()
        // The layer lambda returns the same instance on every call, so the test can inspect what
        // was recorded into it.
        ClipRadiusFunction(ValueHolder(FloatBox(radius)), 20f, outline, FillBrush(), { layer }, RectBounds(3f, 4f, 33f, 24f), 0L, DrawPath())
            .invoke(scope)
        return scope
    }

    @Test
    fun radiusOverHalfTheSideDrawsTheOutlineAlone() {
        assertEquals(listOf<Any?>(outline.path), draw(12f).drawn)
    }

    @Test
    fun smallerRadiusDrawsAnOffscreenLayerAndRestoresTheOrigin() {
        val scope = draw(8f)
        assertEquals(listOf<Any?>(layer), scope.drawn)
        assertEquals(1, layer.impl.getCompositingMode())
        assertEquals(outline.path, layer.recorded.first())
        val transform = scope.getDrawContext().transform as CanvasTransform
        assertEquals(0f, transform.dx)
        assertEquals(0f, transform.dy)
    }
}
