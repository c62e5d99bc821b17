/*
 * Checks PersistentHashMap. An unchanged put returns the same instance, and size counts only new
 * keys. Keys of another type are treated as absent. A builder returns the original map until it is
 * edited. Edits never change a map that already exists.
 */
package app.ui.compose

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import runtime.CaptureCallback
import runtime.MapKey

class PersistentHashMapTest {
    private val key = MapKey()
    private val value = CaptureCallback()

    @Test
    fun putCountsNewKeysOnlyAndAnUnchangedPutKeepsTheMap() {
        val one = PersistentHashMap.EMPTY.put(key, value)
        assertEquals(1, one.size)
        // Putting the same key with the same value returns the very same map.
        assertSame(one, one.put(key, value))
        val replaced = one.put(key, CaptureCallback())
        // Replacing a value keeps the size at 1, and only a new key raises it to 2.
        assertEquals(1, replaced.size)
        assertEquals(2, replaced.put(MapKey(), value).size)
        // The earlier map still holds the original value after the replacement.
        assertSame(value, one.get(key))
        assertEquals(0, PersistentHashMap.EMPTY.size)
    }

    @Test
    fun keysOfAnotherTypeAreAbsent() {
        val map = PersistentHashMap.EMPTY.put(key, value)
        assertFalse(map.containsKey("key"))
        assertNull(map.get("key"))
        assertEquals("fallback", map.getOrDefault("key", "fallback"))
        // Removing a key of another type through the builder returns null.
        assertNull(map.builder().remove("key"))
    }

    @Test
    fun theBuilderReturnsTheSameMapUntilItIsEdited() {
        val map = PersistentHashMap.EMPTY.put(key, value)
        val builder = map.builder()
        // Building with no edits gives back the original instance.
        assertSame(map, builder.build())
        assertSame(value, builder.remove(key))
        val edited = builder.build()
        assertNotSame(map, edited)
        assertEquals(0, edited.size)
        // The builder's removal produced a new empty map and left the original at size 1.
        assertEquals(1, map.size)
    }
}
