/*
 * Checks two branches of DispatchLambda, picked by its first argument. Branch 0 saves a list
 * through the holder's registry, whose b accepts only Strings. Branch 9 handles a copy error on a
 * file according to the decision its lambda returns.
 */
package app.flow

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.File
import java.io.IOException

class DispatchLambdaTest {
    private val holder = G1.c_2().apply {
        y = object : G1.g_2 {
            override fun b(value: Any) = value is String
        }
    }

    private fun save(items: List<Any?>) = DispatchLambda(0) { _, _ -> items }.invoke(holder, null)

    @Test
    fun listSaverKeepsSavableItemsAndNamesTheFirstRejectedOne() {
        // Null items pass through and non-null items must satisfy b. An empty list gives null
        // rather than an empty list.
        assertEquals(arrayListOf("a", null, "b"), save(listOf("a", null, "b")))
        assertNull(save(emptyList()))
        val error = assertThrows(IllegalArgumentException::class.java) { save(listOf("a", 7)) }
        // The message names the index and the value of the first rejected item, here 7 at index 1.
        assertEquals("item at index 1 can't be saved: 7", error.message)
    }

    @Test
    fun copyErrorThatTerminatesThrowsForTheFile() {
        val file = File("missing.txt")
        // With TERMINATE, invoke throws zd.n_2 for the file; with SKIP it returns Unit.
        val terminate = DispatchLambda(9) { _, _ -> zd.m.TERMINATE }
        assertThrows(zd.n_2::class.java) { terminate.invoke(file, IOException("x")) }
        assertEquals(Unit, DispatchLambda(9) { _, _ -> zd.m.SKIP }.invoke(file, IOException("x")))
    }
}
