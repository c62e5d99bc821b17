/*
 * Writes samples through DeferredViewTask with several MediaCodec buffer flag values and records
 * what the MediaEncoder behind a TaggedHolder receives. It also checks the error raised when the
 * holder's CodecContext is built with false.
 */
package app.ui.descriptors

import android.media.MediaCodec
import app.cache.CodecContext
import app.cache.FrameInfo
import app.cache.MediaEncoder
import app.cache.TaggedHolder
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeferredViewTaskTest {
    @Test
    fun aSampleIsWrittenWithItsKeyFrameAndEndOfStreamFlags() {
        val written = ArrayList<Pair<Int, FrameInfo>>()
        val encoder = object : MediaEncoder {
            override fun writeSample(trackId: Int, buffer: ByteBuffer, info: FrameInfo) {
                written.add(trackId to info)
            }
        }
        val holder = TaggedHolder(CodecContext(true, encoder))
        // In MediaCodec, flag 1 marks a key frame, 4 marks end of stream, and 2 marks codec
        // config. Flags 1, 4 and 5 come through unchanged, but 2 is written as 0, so only the
        // key-frame and end-of-stream bits reach FrameInfo.
        for (flags in listOf(1, 4, 5, 2)) {
            // The presentation time is 1000 µs times the flags value, so each written sample can
            // be matched to its input. The size is always 10.
            val info = MediaCodec.BufferInfo().apply { set(0, 10, 1000L * flags, flags) }
            DeferredViewTask(3, 2, holder, ByteBuffer.allocate(10), info).invoke()
        }
        assertEquals(
            listOf(3 to FrameInfo(1000, 10, 1), 3 to FrameInfo(4000, 10, 4), 3 to FrameInfo(5000, 10, 5), 3 to FrameInfo(2000, 10, 0)),
            written,
        )
        val inactive = TaggedHolder(CodecContext(false, encoder))
        // With the inactive context, a write fails with IllegalStateException instead of reaching
        // the encoder.
        assertThrows(IllegalStateException::class.java) {
            DeferredViewTask(3, 2, inactive, ByteBuffer.allocate(1), MediaCodec.BufferInfo()).invoke()
        }
    }
}
