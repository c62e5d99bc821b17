/*
 * Checks ApplyStateUpdate with a G1.c_2 holder that already holds a registry, the key "key" and an
 * Entry. With a different registry it calls z on the old entry, clears m0, counts one registration
 * and stores the new registry. With the same registry and key it keeps the entry and the
 * registration count, and only puts the new value in Y.
 */
package app.flow

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ApplyStateUpdateTest {
    private class Entry : A2.n_2 {
        var unregistered = 0

        /**
         * Counts calls so the tests can tell whether the old entry was released.
         */
        override fun z() {
            unregistered++
        }
    }

    private fun registry() = object : G1.g_2 {
        override fun b(value: Any) = true
    }

    private val saver = object : G1.k_2 {}
    private val registry = registry()
    private val entry = Entry()
    private val holder = G1.c_2().apply { y = registry; X = "key"; m0 = entry }

    @Test
    fun newRegistryUnregistersTheEntryAndRegistersAgain() {
        val other = registry()
        ApplyStateUpdate(holder, saver, other, "key", "value", arrayOf<Any?>(1), 0).invoke()
        assertEquals(1, entry.unregistered)
        assertNull(holder.m0)
        assertEquals(1, holder.registrations)
        assertSame(other, holder.y)
    }

    @Test
    fun sameRegistryAndKeyOnlyReplaceTheValue() {
        ApplyStateUpdate(holder, saver, registry, "key", "value", arrayOf<Any?>(1), 0).invoke()
        assertEquals(0, entry.unregistered)
        assertSame(entry, holder.m0)
        assertEquals(0, holder.registrations)
        assertEquals("value", holder.Y)
    }
}
