/*
 * Exercises two helpers on Annotation2: encoding a protocol list for ALPN, and deleting text
 * before the cursor so that an emoji span goes as a whole. The text tests build a
 * SpannableStringBuilder holding a surrogate-pair emoji covered by an EmojiSpan, set the cursor
 * with Selection, and call deleteSelectedSpans through an input connection that counts calls.
 */
package support

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.Selection
import emoji.EmojiSpan
import http.Protocol
import input.TextInputConnection
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Annotation2Test {
    /**
     * Counts both begin and end batch calls, so one balanced batch shows as 2.
     */
    private class Connection : TextInputConnection {
        var batches = 0
        override fun beginBatchEdit(): Boolean { batches++; return true }
        override fun endBatchEdit(): Boolean { batches++; return true }
    }

    private fun textWithEmoji(prefix: String, suffix: String, cursor: Int): SpannableStringBuilder {
        // The emoji is one code point stored as two chars, so the span runs from prefix.length to
        // prefix.length + 2.
        val text = SpannableStringBuilder(prefix + "\uD83D\uDE00" + suffix)
        text.setSpan(EmojiSpan(), prefix.length, prefix.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        Selection.setSelection(text, cursor)
        return text
    }

    @Test
    fun alpnEncodingDropsHttp10AndPrefixesLengths() {
        val bytes = Annotation2.encodeProtocols(listOf(Protocol.HTTP_1_0, Protocol.HTTP_1_1, Protocol.HTTP_2))
        // Each kept protocol is a length byte followed by its ASCII name: 8 for http/1.1 and 2 for
        // h2. HTTP/1.0 contributes nothing.
        assertArrayEquals(byteArrayOf(8) + "http/1.1".toByteArray() + byteArrayOf(2) + "h2".toByteArray(), bytes)
    }

    @Test
    fun deletingOneCodePointBackRemovesTheWholeSurrogatePair() {
        // In "a" + emoji + "b", cursor 3 sits right after the emoji, so one code point back covers
        // both of its chars.
        val text = textWithEmoji("a", "b", cursor = 3)
        val connection = Connection()
        assertTrue(Annotation2.deleteSelectedSpans(connection, text, 1, 0, true))
        assertEquals("ab", text.toString())
        assertEquals(2, connection.batches)
    }

    @Test
    fun deletingByCharsWidensToThePartlyCoveredSpan() {
        // Cursor 2 falls between the emoji's two chars, so one char back covers only the high
        // surrogate, yet the whole span is removed.
        val text = textWithEmoji("x", "y", cursor = 2)
        assertTrue(Annotation2.deleteSelectedSpans(Connection(), text, 1, 0, false))
        assertEquals("xy", text.toString())
    }
}
