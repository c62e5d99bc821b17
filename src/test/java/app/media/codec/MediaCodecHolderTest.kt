/*
 * Checks the two parsing paths of MediaCodecHolder. Built with an Int, it parses WebVTT text into
 * timed cue groups. Built with a TsExtractor, it reads a program association table packet and
 * registers section readers on that extractor. The WebVTT helper flattens each group into its cue
 * texts, followed by the start time and duration in microseconds, so one list comparison covers a
 * whole parse. The TS test inspects the extractor's shared reader map and its PMT counter after
 * one packet and again after a second, identical packet.
 */
package app.media.codec

import mediautil.ParsableByteArray
import mediautil.ResultConsumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import subtitles.OutputOptions
import subtitles.TimedCues
import tsreader.SectionReader
import tsreader.TsExtractor
import webvtt.Cue

/** Media3's WebVTT parser and TS program association table reader (the merged MediaCodecHolder roles). */
@RunWith(RobolectricTestRunner::class)
class MediaCodecHolderTest {
    /** The parser's output: each group of cues with its start time and duration. */
    private fun parse(text: String): List<List<Any?>> {
        val cues = ArrayList<List<Any?>>()
        val bytes = text.toByteArray()
        // The whole byte array is parsed in one call, from offset 0 to its length.
        MediaCodecHolder(3).parse(bytes, 0, bytes.size, OutputOptions(), object : ResultConsumer {
            override fun accept(value: Any?) {
                val group = value as TimedCues
                // A group becomes, for example, ["Hello\nworld", 1000000, 1500000]: 00:01.000 is
                // 1,000,000 µs, and an end at 00:02.500 makes the duration 1,500,000 µs.
                cues.add(group.cues.map { (it as Cue).text } + group.startTimeUs + group.durationUs)
            }
        })
        return cues
    }

    @Test
    fun webvttCuesAfterACommentAndAStyleBlockWithAndWithoutAnId() {
        val cues = parse(
            "WEBVTT\n\nNOTE a comment\n\nSTYLE\n::cue(.red) { color: red; font-size: 120%; }\n\n" +
                "intro\n00:01.000 --> 00:02.500\nHello\nworld\n\nnot a cue\n\n00:03.000 --> 00:04.000\nBye\n"
        )
        // The NOTE block, the STYLE block and the "not a cue" block, which has no timing line,
        // produce no cues. "intro" is taken as the first cue's id, not as its text.
        assertEquals(listOf(listOf("Hello\nworld", 1_000_000L, 1_500_000L), listOf("Bye", 3_000_000L, 1_000_000L)), cues)
    }

    @Test
    fun webvttRejectsAMissingHeaderAndAStyleAfterACue() {
        // Text without the WEBVTT header line throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { parse("00:01.000 --> 00:02.000\nHi\n") }
        val styleAfterCue = assertThrows(IllegalArgumentException::class.java) {
            parse("WEBVTT\n\n00:01.000 --> 00:02.000\nHi\n\nSTYLE\n::cue { color: red; }\n")
        }
        assertEquals("A style block was found after the first cue.", styleAfterCue.message)
    }

    @Test
    fun tsProgramAssociationTableAddsAReaderPerProgramMapPid() {
        val extractor = TsExtractor(0)
        // A reader is placed under PID 0 so the test can see that parsing the table removes it.
        extractor.payloadReaders.put(0, Any())
        // table id 0, section syntax bit, 5 header bytes after the length, then programs 0 (network PID 0x10) and 1 (PMT PID 0x100).
        val pat = byteArrayOf(0x00, 0xB0.toByte(), 0x11, 0x00, 0x01, 0xC1.toByte(), 0x00, 0x00,
            0x00, 0x00, 0xE0.toByte(), 0x10, 0x00, 0x01, 0xE1.toByte(), 0x00)
        MediaCodecHolder(extractor).parsePacket(ParsableByteArray(pat))
        // Program 1's PMT PID, 0x100, gets a SectionReader. Program 0 is the network entry, so PID
        // 0x10 gets no reader and only one PMT is counted as remaining.
        assertTrue(extractor.payloadReaders.get(0x100) is SectionReader)
        assertNull(extractor.payloadReaders.get(0x10))
        assertEquals(1, extractor.remainingPmts)
        assertFalse(extractor.payloadReaders.contains(0))
        // Parsing the same table again leaves the count at 1 and keeps the reader at 0x100.
        MediaCodecHolder(extractor).parsePacket(ParsableByteArray(pat))
        assertEquals(1, extractor.remainingPmts)
        assertNotNull(extractor.payloadReaders.get(0x100))
    }
}
