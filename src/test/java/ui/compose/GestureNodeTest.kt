/*
 * Sends pointer changes and indirect events to a GestureNode whose click callback increments a
 * counter. The tests check when a press turns into a click: a move out of bounds, a disabled node,
 * and an indirect press then release.
 */
package ui.compose

import app.cache.TaggedHolder
import geometry.Offsets
import indirect.IndirectEvent
import pointer.EventPass
import pointer.PointerChange
import pointer.PointerEventData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GestureNodeTest {
    private var clicks = 0
    /**
     * Puts 100 into both the high and the low 32 bits, so either order reads as 100 by 100.
     */
    private val size = (100L shl 32) or 100L

    private fun node(enabled: Boolean = true) = GestureNode(null, null, enabled, true, null, null) { clicks++ }

    /**
     * pressed and previousPressed together describe the event: (true, false) is a down, (true,
     * true) a move, and (false, true) an up.
     */
    private fun change(x: Float, pressed: Boolean, previous: Boolean) = PointerChange().apply {
        position = Offsets.of(x, 10f)
        this.pressed = pressed
        previousPressed = previous
    }

    private fun GestureNode.send(c: PointerChange) = onPointerEvent(PointerEventData(listOf(c)), EventPass.Main, size)

    @Test
    fun movingOutOfBoundsCancelsThePress() {
        val node = node()
        node.send(change(10f, true, false))
        // x = 150 lies past the 100-wide bounds, so the release that follows there gives no click.
        node.send(change(150f, true, true))
        node.send(change(150f, false, true))
        assertEquals(0, clicks)
    }

    @Test
    fun disabledNodeConsumesReleaseWithoutClick() {
        val node = node(enabled = false)
        node.send(change(10f, true, false))
        val up = change(10f, false, true)
        node.send(up)
        assertEquals(0, clicks)
        // Even while disabled, the node marks the up change as consumed.
        assertTrue(up.isConsumed)
    }

    @Test
    fun indirectPressThenReleaseClicks() {
        val node = node()
        // Indirect events come in through onPointerInput as a TaggedHolder list: pressed first,
        // then released at the same point.
        node.onPointerInput(TaggedHolder(arrayListOf(IndirectEvent(Offsets.of(5f, 5f), true, false))), EventPass.Main)
        node.onPointerInput(TaggedHolder(arrayListOf(IndirectEvent(Offsets.of(5f, 5f), false, true))), EventPass.Main)
        assertEquals(1, clicks)
        assertEquals(null, node.anchorEvent)
    }
}
