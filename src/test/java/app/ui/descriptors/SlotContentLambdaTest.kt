/*
 * Checks which composable SlotContentLambda calls for a given slot index, and what
 * badgeSlotContent composes with and without a slot. Every composable call lands in Composed.log
 * together with its argument, so each case is checked both by name and by the identity of the
 * slot.
 */
package app.ui.descriptors

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composed
import expo.modules.ui.SlotView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.ComposerImpl

@RunWith(RobolectricTestRunner::class)
class SlotContentLambdaTest {
    private val slot = SlotView(RuntimeEnvironment.getApplication(), "badge")

    @Before
    fun clear() = Composed.log.clear()

    @Test
    fun eachSlotIndexComposesItsSlotViewOrItsContent() {
        // Indices 5, 6 and 23 compose the slot's content, and the others compose the SlotView
        // itself. Index 99 shows that an index outside the listed cases also falls back to the
        // SlotView.
        val expected = mapOf(0 to "SlotView", 5 to "SlotView.Content", 6 to "SlotView.Content", 13 to "SlotView", 23 to "SlotView.Content", 99 to "SlotView")
        for ((index, name) in expected) {
            Composed.log.clear()
            SlotContentLambda(slot, index).invoke(ComposerImpl(), 0)
            assertEquals("index $index", listOf(name to slot), Composed.log)
        }
    }

    @Test
    fun aMissingOptionalSlotComposesNothing() {
        // With a null slot, these indices compose nothing rather than fail.
        for (index in listOf(4, 6, 12, 18, 23)) SlotContentLambda(null, index).invoke(ComposerImpl(), 0)
        assertTrue(Composed.log.isEmpty())
    }

    @Test
    fun aBadgeWithoutSlotFallsBackToTheDefaultBadge() {
        val box = object : BoxScope {}
        // A null slot gives the default Badge. A present slot composes the SlotView with that
        // exact instance, as the assertSame below checks.
        badgeSlotContent(null)(box)
        badgeSlotContent(slot)(box)
        assertEquals(listOf("Badge", "SlotView"), Composed.log.map { it.first })
        assertSame(slot, Composed.log[1].second)
    }
}
