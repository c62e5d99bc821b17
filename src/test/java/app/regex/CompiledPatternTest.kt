/*
 * Checks CompiledPattern, a wrapper over java.util.regex. replace runs a transform on every match
 * and keeps the text between matches. matchEntire returns the groups and range only when the whole
 * string matches. The constructor that takes flags passes them to compilation.
 */
package app.regex

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.regex.Pattern

class CompiledPatternTest {
    @Test
    fun replaceTransformsEveryMatchAndKeepsTheTextBetween() {
        val result = CompiledPattern("\\d+").replace("a1b22c") { "<" + it.groupValues()[0] + ">" }
        assertEquals("a<1>b<22>c", result)
    }

    @Test
    fun replaceStepsPastEmptyMatches() {
        // "x*" matches the empty string at each of the four positions in "abc", so each position
        // gets "-". replace must step past each empty match to move forward.
        assertEquals("-a-b-c-", CompiledPattern("x*").replace("abc") { "-" })
    }

    @Test
    fun replaceWithoutAMatchReturnsTheInput() {
        assertEquals("abc", CompiledPattern("\\d").replace("abc") { "-" })
    }

    @Test
    fun matchEntireGivesTheGroupsOrNull() {
        val pattern = CompiledPattern("(\\d+)-(\\d+)")
        assertEquals(listOf("2024-05", "2024", "05"), pattern.matchEntire("2024-05")!!.groupValues())
        // The range 0 until 7 excludes its end and covers all of "2024-05".
        assertEquals(0 until 7, pattern.matchEntire("2024-05")!!.range())
        // A leading extra character prevents a whole-string match, so the result is null.
        assertNull(pattern.matchEntire("x2024-05"))
    }

    @Test
    fun theOptionsConstructorCompilesWithTheGivenFlags() {
        // Matching ä against Ä without regard to case needs UNICODE_CASE together with
        // CASE_INSENSITIVE.
        assertTrue(CompiledPattern("äbc", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matches("ÄBC"))
        assertFalse(CompiledPattern("abc", 0).matches("ABC"))
        // The one-argument constructor is case-sensitive, the same as flags 0.
        assertFalse(CompiledPattern("abc").matches("ABC"))
    }
}
