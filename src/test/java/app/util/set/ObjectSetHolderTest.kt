/*
 * Robolectric tests of how ObjectSetHolder's sharedEmpty changes shape: it holds the lone element
 * itself when one is left, null when none is left, and a ListenerList once the no-argument holder
 * gains a second value.
 */
package app.util.set

import collection.ListenerList
import effects.EffectRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObjectSetHolderTest {
    @Test
    fun removingDownToOneElementUnwrapsTheOneLeft() {
        val holder = ObjectSetHolder(0)
        val effects = List(10) { EffectRequest() }
        effects.forEach(holder::add)
        effects.take(9).forEach(holder::remove)
        // After ten adds and nine removes, the last effect is stored bare, not in a collection.
        assertSame(effects[9], holder.sharedEmpty)
        holder.remove(effects[9])
        assertNull(holder.sharedEmpty)
    }

    @Test
    fun addingToTheNoArgumentHolderKeepsItsFirstValueBesideTheEffect() {
        val holder = ObjectSetHolder()
        val first = holder.sharedEmpty
        val effect = EffectRequest()
        holder.add(effect)
        assertEquals(setOf(first, effect), (holder.sharedEmpty as ListenerList).toSet())
    }
}
