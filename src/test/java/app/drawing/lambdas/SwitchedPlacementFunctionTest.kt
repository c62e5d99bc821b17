/*
 * Checks two branches of SwitchedPlacementFunction, picked by its last constructor argument.
 * Branch 1 places measured children inside a box of 100 by 50. Branch 0 builds a border path from
 * a rounded rect and a radius, then draws it.
 */
package app.drawing.lambdas

import canvas.CanvasScope
import geometry.RoundedRect
import graphics.DrawPath
import graphics.FillBrush
import holders.ValueHolder
import layouts.BiasAlignment
import layouts.BoxPolicy
import measure.ChildMeasurable
import measure.MeasuringScope
import measure.PlacedItem
import measure.PlacingScope
import org.junit.Assert.assertEquals
import org.junit.Test
import unit.LayoutDirection
import values.FloatBox
import kotlin.jvm.internal.Ref

class SwitchedPlacementFunctionTest {
    @Test
    fun boxPlacesEachChildByItsOwnOrTheBoxAlignment() {
        val first = PlacedItem(10, 10)
        val second = PlacedItem(20, 20)
        val scope = PlacingScope()
        SwitchedPlacementFunction(
            arrayOf<PlacedItem?>(first, second),
            listOf(ChildMeasurable(), ChildMeasurable(BiasAlignment(1f, 1f))),
            MeasuringScope(LayoutDirection.Ltr),
            Ref.IntRef().apply { element = 100 },
            Ref.IntRef().apply { element = 50 },
            BoxPolicy(BiasAlignment(-1f, 0f)),
            1,
        ).invoke(scope)
        // The first child has no alignment of its own and takes the box's (-1, 0), giving x 0 and
        // y (50 − 10) / 2 = 20. The second child uses its own (1, 1), giving x 100 − 20 = 80 and y
        // 50 − 20 = 30.
        assertEquals(listOf(Triple(first, 0, 20), Triple(second, 80, 30)), scope.placements)
    }

    @Test
    fun borderPathCutsTheRectInsetByTheRadius() {
        val rect = RoundedRect(0f, 0f, 100f, 40f)
        val path = DrawPath()
        val drawn = Ref.ObjectRef<DrawPath?>()
        val scope = CanvasScope()
        SwitchedPlacementFunction(ValueHolder(FloatBox(8f)), rect, Ref.FloatRef(), drawn, path, FillBrush(), 0).invoke(scope)
        assertEquals(listOf(rect), path.rects)
        // With radius 8 the inner rect sits 8 in from each side: 100 − 8 = 92 and 40 − 8 = 32. It
        // is combined into the path that holds the outer rect, and that path is the one drawn.
        assertEquals(listOf(RoundedRect(8f, 8f, 92f, 32f)), path.combined.single().rects)
        assertEquals(listOf<Any?>(path), scope.drawn)
    }
}
