/*
 * Tests CanvasHolder in three forms, each built through a different constructor: a subtitle, a
 * playlist line reader and a URL template.
 */
package R

import java.io.BufferedReader
import java.io.StringReader
import java.util.ArrayDeque
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import webvtt.Cue
import webvtt.TimedCue

class CanvasHolderTest {
    private val unset = -3.4028235E38f

    private fun cue(text: String, line: Float, start: Long, end: Long) = TimedCue(Cue(text, line, 0), start, end)

    @Test
    fun cuesAtATimeStackUnpositionedCuesUpwardsByStartTime() {
        val subtitle = CanvasHolder(arrayListOf(
            cue("positioned", 0.5f, 0, 5_000),
            cue("late", unset, 2_000, 6_000),
            cue("early", unset, 1_000, 6_000),
            cue("ended", 1f, 0, 3_000),
        ))

        // At time 3000 the cue that ends at 3000 is left out, so end times are exclusive; the
        // positioned cue comes first among the three active ones.
        val cues = subtitle.getCues(3_000).map { it as Cue }

        assertEquals(listOf("positioned", "early", "late"), cues.map { it.text })
        // The unpositioned cues are numbered by start time: early (1000) gets -1 and late (2000)
        // gets -2.
        assertEquals(listOf(0.5f, -1f, -2f), cues.map { it.line })
        assertEquals(1, cues[1].lineType)
    }

    @Test
    fun eventTimesAreSortedAndTheNextOneIsStrictlyLater() {
        val subtitle = CanvasHolder(arrayListOf(cue("a", 0f, 0, 5_000), cue("b", 0f, 2_000, 6_000)))

        // The start and end times 0, 2000, 5000 and 6000 give four events. From 2000, the next
        // strictly later time is 5000 at index 2; after 6000 there is none, so the result is -1.
        assertEquals(4, subtitle.getEventTimeCount())
        assertEquals(2_000L, subtitle.getEventTime(1))
        assertEquals(2, subtitle.getNextEventTimeIndex(2_000))
        assertEquals(-1, subtitle.getNextEventTimeIndex(6_000))
    }

    @Test
    fun playlistLinesComeFromTheQueueFirstThenTrimmedWithoutBlankLines() {
        val reader = CanvasHolder(ArrayDeque(listOf("#EXTM3U")), BufferedReader(StringReader("\n  #EXT-X-VERSION:3  \n\nsegment0.ts\n")))

        assertEquals("#EXTM3U", reader.nextLine())
        assertEquals("#EXT-X-VERSION:3", reader.nextLine())
        assertEquals("segment0.ts", reader.nextLine())
        assertFalse(reader.hasNextLine())
    }

    @Test
    fun dashUrlTemplateFillsRepresentationNumberBandwidthAndTime() {
        val template = CanvasHolder(
            arrayListOf("video/", "/seg-", "-", "-", ".m4s"),
            arrayListOf(1, 2, 3, 4),
            arrayListOf("", "%05d", "%d", "%d"),
            0,
        )

        // Each identifier pairs with the format at its index, and the values go between the five
        // literal pieces. The empty format inserts rep1 as is, %05d pads 42 to 00042, and %d
        // prints 800000 and 90000.
        assertEquals("video/rep1/seg-00042-800000-90000.m4s", template.buildFromTemplate("rep1", 42L, 800_000, 90_000L))
    }
}
