/*
 * Adds ten EffectRequests to ObjectSetHolder and removes nine of them. It expects sharedEmpty to
 * expose the remaining one directly, then to become null once that last one is removed too.
 */
package app.util.set

import effects.EffectRequest
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ObjectSetHolderTest {
    @Test
    fun removingDownToOneElementUnwrapsTheOneLeft() {
        val holder = ObjectSetHolder(0)
        val effects = List(10) { EffectRequest() }
        effects.forEach(holder::add)
        effects.take(9).forEach(holder::remove)
        assertSame(effects[9], holder.sharedEmpty)
        holder.remove(effects[9])
        assertNull(holder.sharedEmpty)
    }
}
