// Stand-in for Media3's WebVTT helpers: the CSS tokenizer, the header check and a cue parser (timing and text, unpositioned and unstyled).
package webvtt

import mediacommon.ParserException
import mediautil.ParsableByteArray
import java.nio.charset.StandardCharsets
import java.util.regex.Matcher
import java.util.regex.Pattern

class WebvttCssStyle {
    @JvmField var targetId: String = ""
    @JvmField var targetTag: String = ""
    @JvmField var targetClasses: Set<String> = emptySet()
    @JvmField var targetVoice: String = ""
    @JvmField var fontFamily: String? = null
    @JvmField var fontColor: Int = 0
    @JvmField var hasFontColor = false
    @JvmField var backgroundColor: Int = 0
    @JvmField var hasBackgroundColor = false
    @JvmField var linethrough = -1
    @JvmField var underline = -1
    @JvmField var bold = -1
    @JvmField var italic = -1
    @JvmField var fontSizeUnit = -1
    @JvmField var fontSize = 0f
    @JvmField var rubyPosition = -1
    @JvmField var combineUpright = false
}

class WebvttCssParser {
    @JvmField val styleInput = ParsableByteArray()
    @JvmField val stringBuilder = StringBuilder()

    companion object {
        @JvmField val VOICE_NAME_PATTERN: Pattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]")
        @JvmField val FONT_SIZE_PATTERN: Pattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$")

        @JvmStatic
        fun skipWhitespaceAndComments(input: ParsableByteArray) {
            var skipping = true
            while (input.bytesLeft() > 0 && skipping) {
                val c = input.data[input.position].toInt().toChar()
                if (c == '\t' || c == '\n' || c == '\u000c' || c == '\r' || c == ' ') {
                    input.skipBytes(1)
                } else if (input.bytesLeft() >= 2 && c == '/' && input.data[input.position + 1].toInt().toChar() == '*') {
                    var p = input.position + 2
                    while (p + 1 < input.limit && !(input.data[p].toInt().toChar() == '*' && input.data[p + 1].toInt().toChar() == '/')) p++
                    input.setPosition(minOf(p + 2, input.limit))
                } else {
                    skipping = false
                }
            }
        }

        @JvmStatic
        fun parseIdentifier(input: ParsableByteArray, builder: StringBuilder): String {
            builder.setLength(0)
            var p = input.position
            while (p < input.limit) {
                val c = input.data[p].toInt().toChar()
                if (c.isLetterOrDigit() || c == '#' || c == '-' || c == '.' || c == '_') {
                    builder.append(c)
                    p++
                } else {
                    break
                }
            }
            input.setPosition(p)
            return builder.toString()
        }

        /** An identifier, or a single delimiter character, or null at the end. */
        @JvmStatic
        fun parseNextToken(input: ParsableByteArray, builder: StringBuilder): String? {
            skipWhitespaceAndComments(input)
            if (input.bytesLeft() == 0) return null
            val identifier = parseIdentifier(input, builder)
            return if (identifier.isNotEmpty()) identifier else input.readUnsignedByte().toChar().toString()
        }
    }
}

object WebvttHeader {
    @JvmStatic
    fun validateHeaderLine(input: ParsableByteArray) {
        val start = input.position
        val line = input.readLine(StandardCharsets.UTF_8)
        // A prefix check lets "WEBVTTX" pass; Media3 also needs the line to end or go on after a
        // space or tab.
        if (line == null || !line.startsWith("WEBVTT")) {
            input.setPosition(start)
            throw ParserException("Expected WEBVTT. Got $line")
        }
    }
}

/** Media3's WebvttCueInfo: a parsed cue with its times, as the subtitle (the first commit's R.CanvasHolder) takes it. */
typealias WebvttCueInfo = TimedCue

object WebvttCueParser {
    @JvmField val CUE_HEADER_PATTERN: Pattern = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$")

    @JvmStatic
    fun parseTimestampUs(value: String): Long {
        val parts = value.split(".")
        var seconds = 0L
        for (part in parts[0].split(":")) seconds = seconds * 60 + part.toLong()
        // The fraction is padded or cut to three digits, so "00:01.5" gives 1,500,000 µs; Media3
        // adds it as whole milliseconds, giving 1,005,000.
        val millis = if (parts.size > 1) parts[1].padEnd(3, '0').take(3).toLong() else 0L
        return (seconds * 1000 + millis) * 1000
    }

    @JvmStatic
    fun parseCue(id: String?, matcher: Matcher, input: ParsableByteArray, styles: List<WebvttCssStyle>): WebvttCueInfo? {
        // A malformed timestamp throws NumberFormatException here; Media3 returns null instead.
        val start = parseTimestampUs(matcher.group(1)!!)
        val end = parseTimestampUs(matcher.group(2)!!)
        val text = StringBuilder()
        while (true) {
            val line = input.readLine(StandardCharsets.UTF_8)
            if (line.isNullOrEmpty()) break
            if (text.isNotEmpty()) text.append('\n')
            text.append(line.trim())
        }
        // Tags, entities, group 3's settings and the styles stay unapplied; Media3 uses them to
        // style and position the cue.
        return TimedCue(Cue(text.toString(), -3.4028235E38f, Int.MIN_VALUE), start, end)
    }
}

class Cue(@JvmField val text: CharSequence?, @JvmField val line: Float, @JvmField val lineType: Int) {
    fun buildUpon(): CueBuilder = CueBuilder(text).also {
        it.line = line
        it.lineType = lineType
    }
}

class CueBuilder(@JvmField var text: CharSequence?) {
    @JvmField var line: Float = -3.4028235E38f
    @JvmField var lineType: Int = Int.MIN_VALUE

    fun build(): Cue = Cue(text, line, lineType)
}

class TimedCue(@JvmField val cue: Cue, @JvmField val startTime: Long, @JvmField val endTime: Long)
