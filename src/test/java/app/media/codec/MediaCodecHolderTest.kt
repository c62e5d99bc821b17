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
import tsreader.SectionReader
import tsreader.TsExtractor
import webvtt.WebvttCueInfo

/** Media3's WebVTT parser and TS program association table reader (the merged MediaCodecHolder roles). */
@RunWith(RobolectricTestRunner::class)
class MediaCodecHolderTest {
    private fun parse(text: String): List<WebvttCueInfo> {
        val cues = ArrayList<WebvttCueInfo>()
        val bytes = text.toByteArray()
        MediaCodecHolder(3).parse(bytes, 0, bytes.size, OutputOptions(), object : ResultConsumer {
            override fun accept(value: Any?) {
                cues.add(value as WebvttCueInfo)
            }
        })
        return cues
    }

    @Test
    fun webvttCuesWithTheStylesDefinedBeforeThem() {
        val cues = parse(
            "WEBVTT\n\nNOTE a comment\n\nSTYLE\n::cue(.red) { color: red; font-size: 120%; }\n\n" +
                "intro\n00:01.000 --> 00:02.500\nHello\nworld\n\n00:03.000 --> 00:04.000\nBye\n"
        )
        assertEquals(2, cues.size)
        assertEquals("intro", cues[0].id)
        assertEquals(1_000_000L, cues[0].startTimeUs)
        assertEquals(2_500_000L, cues[0].endTimeUs)
        assertEquals("Hello\nworld", cues[0].text)
        val style = cues[0].styles.single()
        assertEquals(setOf("red"), style.targetClasses)
        assertTrue(style.hasFontColor)
        assertEquals(android.graphics.Color.RED, style.fontColor)
        assertEquals(3, style.fontSizeUnit)
        assertEquals(120f, style.fontSize)
        assertNull(cues[1].id)
    }

    @Test
    fun webvttRejectsAMissingHeaderAndAStyleAfterACue() {
        assertThrows(IllegalArgumentException::class.java) { parse("00:01.000 --> 00:02.000\nHi\n") }
        val styleAfterCue = assertThrows(IllegalArgumentException::class.java) {
            parse("WEBVTT\n\n00:01.000 --> 00:02.000\nHi\n\nSTYLE\n::cue { color: red; }\n")
        }
        assertEquals("A style block was found after the first cue.", styleAfterCue.message)
    }

    @Test
    fun tsProgramAssociationTableAddsAReaderPerProgramMapPid() {
        val extractor = TsExtractor(0)
        extractor.payloadReaders.put(0, Any())
        // table id 0, section syntax bit, 5 header bytes after the length, then programs 0 (network PID 0x10) and 1 (PMT PID 0x100).
        val pat = byteArrayOf(0x00, 0xB0.toByte(), 0x11, 0x00, 0x01, 0xC1.toByte(), 0x00, 0x00,
            0x00, 0x00, 0xE0.toByte(), 0x10, 0x00, 0x01, 0xE1.toByte(), 0x00)
        MediaCodecHolder(extractor).parsePacket(ParsableByteArray(pat))
        assertTrue(extractor.payloadReaders.get(0x100) is SectionReader)
        assertNull(extractor.payloadReaders.get(0x10))
        assertEquals(1, extractor.remainingPmts)
        assertFalse(extractor.payloadReaders.contains(0))
        MediaCodecHolder(extractor).parsePacket(ParsableByteArray(pat))
        assertEquals(1, extractor.remainingPmts)
        assertNotNull(extractor.payloadReaders.get(0x100))
    }
}
