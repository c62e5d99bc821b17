/*
 * Checks how layout containers, shapes and modifiers take their props from JS. Arrangements and
 * content padding become values on the recorded layout call, and a star shape becomes a polygon
 * drawn on a canvas. Clickable, toggleable and visibility modifiers send onGlobalEvent payloads
 * keyed by the modifier's name. Touch tests dispatch a down and then an up at one point, which
 * counts as a tap.
 */
package expo.modules.ui

import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.layout.LayoutCall
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composed
import androidx.compose.ui.unit.dp
import androidx.graphics.shapes.PolygonPath
import app.collections.AccessOptions
import app.drawing.DrawingScope
import expo.modules.ui.button.ButtonProps
import layout.Arrangements
import layout.SpacedArrangement
import material.CaptureKeyFactory
import material.FloatingToolbarExitDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutViewsTest : UiKitTest() {
    @Test
    fun aColumnSpacedByEightComposesItsThreeChildrenWithThatSpacingAndEachListItsArrangement() {
        // A spacedBy map becomes a SpacedArrangement whose space is the number given, while a
        // plain string names a preset arrangement.
        val column = host.createView("Column", mapOf("verticalArrangement" to mapOf("spacedBy" to 8.0)))
        host.createView("Row", mapOf("horizontalArrangement" to "spaceBetween"), column)
        host.createView("LazyColumn", mapOf("verticalArrangement" to "bottom"), column)
        host.createView("Text", mapOf("text" to "c"), column)
        assertEquals(8f, (composed<LayoutCall>("Column").arrangement as SpacedArrangement).space)
        // Each container logs a Children entry right after itself, even when it has no children,
        // so this order shows the Column composing the Row, the LazyColumn and the Text in turn.
        assertEquals(listOf("Column", "Children", "Row", "Children", "LazyColumn", "Children", "Text"), Composed.log.map { it.first }.takeLast(7))
        assertEquals(Arrangements.spaceBetween, composed<LayoutCall>("Row").arrangement)
        assertEquals(Arrangements.bottom, composed<LayoutCall>("LazyColumn").arrangement)
    }

    @Test
    fun aRowAndALazyRowTakeTheirSpacingFromJsAndATapOnTheClickableLazyRowIsSent() {
        host.createView("Row", mapOf("horizontalArrangement" to mapOf("spacedBy" to 12.0)))
        val text = host.createView("Text", mapOf("text" to "a"))
        host.setProps(text, mapOf("text" to "b"))
        // The latest Row entry still carries 12 after a later, unparented Text is created and
        // updated.
        assertEquals(12f, (composed<LayoutCall>("Row").arrangement as SpacedArrangement).space)

        val lazyRow = host.createView("LazyRow", mapOf("horizontalArrangement" to mapOf("spacedBy" to 4.0), "modifiers" to listOf(mapOf("\$type" to "clickable", "indication" to false))))
        assertEquals(4f, (composed<LayoutCall>("LazyRow").arrangement as SpacedArrangement).space)
        // A down and an up at (1, 1) inside the view make a tap. The event names the modifier,
        // clickable, with an empty map as payload.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) lazyRow.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        assertEquals(listOf(mapOf("clickable" to emptyMap<String, Any?>())), sent("onGlobalEvent"))
    }

    @Test
    fun aPagerTakesItsContentPaddingAsANumberOrAsSides() {
        // A single number pads all four sides equally.
        host.createView("HorizontalPager", mapOf("contentPadding" to 16.0))
        assertEquals(PaddingValues(16.dp), composed<Pair<PagerState, *>>("HorizontalPager").second)
        // A map sets only the sides it names and leaves the rest at 0.
        host.createView("HorizontalPager", mapOf("contentPadding" to mapOf("start" to 4.0, "end" to 12.0)))
        assertEquals(PaddingValues(4.dp, 0.dp, 12.dp, 0.dp), composed<Pair<PagerState, *>>("HorizontalPager").second)
        // Any other value, such as a string, throws IllegalArgumentException from createView
        // itself.
        assertThrows(IllegalArgumentException::class.java) { host.createView("HorizontalPager", mapOf("contentPadding" to "wide")) }
    }

    @Test
    fun aBoxHandsItsExitAlwaysScrollBehaviourToItsFloatingToolbar() {
        // The exit direction is set on the Box but read back from the toolbar's scroll behaviour,
        // which is why the toolbar is created as the box's child.
        val box = host.createView("Box", mapOf("floatingToolbarExitAlwaysScrollBehavior" to "bottom", "contentAlignment" to "center"))
        host.createView("HorizontalFloatingToolbar", emptyMap<String, Any?>(), box)
        assertEquals(expo.modules.ui.convertibles.ContentAlignment.CENTER, composed<LayoutCall>("Box").alignment)
        assertEquals(FloatingToolbarExitDirection.Bottom, composed<CaptureKeyFactory>("FloatingToolbarScrollBehavior").exitDirection)
    }

    @Test
    fun aStarShapeDrawsItsPolygonInItsColour() {
        // Five vertices make a star of ten points, alternating outer and inner; innerRadius 0.4
        // sets how far the inner points lie from the centre.
        host.createView("Shape", mapOf("type" to "star", "verticesCount" to 5.0, "innerRadius" to 0.4, "color" to 0xFF00FF00.toInt()))
        val (path, color) = composed<DrawingScope>("Canvas").drawn.single().second
        val vertices = (path as PolygonPath).polygon.vertices
        assertEquals(10, vertices.size)
        // Vertex 1 is one of the inner points, so its distance from the origin equals innerRadius.
        assertEquals(0.4f, Math.hypot(vertices[1].first.toDouble(), vertices[1].second.toDouble()).toFloat(), 1e-5f)
        // The colour comes back as a Long with the ARGB int in its top 32 bits.
        assertEquals(0xFF00FF00L shl 32, color)
    }

    @Test
    fun aButtonsShapeConvertsThroughTheBuiltinShapeRecord() {
        // The shape map holds a builtin type, a radius and a material name. Each string maps to
        // its enum, and the radius to a Float.
        host.createView("Button", mapOf("shape" to mapOf("type" to "cut", "radius" to 6.0, "name" to "pill")))
        val shape = (composed<Pair<*, *>>("Button").first as ButtonProps).shape!!
        assertEquals(listOf(BuiltinShapeType.CUT, 6f, MaterialShapeType.PILL), listOf(shape.type, shape.radius, shape.name))
    }

    @Test
    fun aMaskViewAndASegmentedRowComposeTheirChildrenAndAPickInTheRowIsSent() {
        val mask = host.createView("MaskView", mapOf("alignment" to "center"))
        host.createView("Text", mapOf("text" to "masked"), mask)
        assertEquals("masked", (composed<Pair<*, *>>("Text").first as TextProps).text)
        val row = host.createView("SingleChoiceSegmentedButtonRow", emptyMap<String, Any?>())
        for (label in listOf("Day", "Week")) host.createView("Text", mapOf("text" to label), host.createView("SegmentedButton", mapOf("label" to label), row))
        // Updating the row after its buttons exist checks that both buttons are still composed
        // with their labels and Text children.
        host.setProps(row, emptyMap<String, Any?>())
        val buttons = Composed.of("SegmentedButton").takeLast(2).map { it as Pair<*, *> }
        assertEquals(listOf("Day", "Week"), buttons.map { (it.first as SegmentedButtonProps).label })
        assertEquals(listOf("Day", "Week"), Composed.of("Text").takeLast(2).map { ((it as Pair<*, *>).first as TextProps).text })
        @Suppress("UNCHECKED_CAST")
        (buttons[1].second as (Any?) -> Unit)(null)
        // The second button's click lambda takes one argument; calling it with null sends onClick
        // with a null payload.
        assertEquals(listOf(null), sent("onClick"))
    }

    @Test
    fun theVisibilityModifierSendsWhetherItsViewIsShown() {
        val box = host.createView("Box", mapOf("modifiers" to listOf(mapOf("\$type" to "onVisibilityChanged"))))
        box.visibility = View.GONE
        // The view starts out shown, which is sent once as true; hiding it with GONE then sends
        // false.
        assertEquals(listOf(mapOf("onVisibilityChanged" to mapOf("isVisible" to true)), mapOf("onVisibilityChanged" to mapOf("isVisible" to false))), sent("onGlobalEvent"))
    }

    @Test
    fun aTouchOnAToggleableViewSendsTheToggle() {
        val box = host.createView("Box", mapOf("modifiers" to listOf(mapOf("\$type" to "toggleable", "value" to false))))
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) box.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        // The tap sends the modifier's name, toggleable, with AccessOptions.TOGGLEABLE as its
        // value.
        assertEquals(listOf(mapOf("toggleable" to AccessOptions.TOGGLEABLE)), sent("onGlobalEvent"))
    }
}
