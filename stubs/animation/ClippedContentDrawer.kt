// Stand-in for Compose foundation's border layer block: draws the outline path, then the inner path that is cleared.
package animation

import canvas.CanvasScope
import geometry.RectBounds
import graphics.DrawPath
import graphics.FillBrush
import graphics.ShapeOutline

class ClippedContentDrawer(
    val bounds: RectBounds,
    val outline: ShapeOutline,
    val brush: FillBrush,
    val radius: Float,
    val innerPath: DrawPath,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        CanvasScope.drawPathWithDefaults(scope as CanvasScope, outline.path, brush, 1f, null, null, 0, 0)
        CanvasScope.drawPathWithDefaults(scope, innerPath, brush, 1f, null, null, 0, 0)
        return Unit
    }
}
