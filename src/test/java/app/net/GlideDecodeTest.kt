/*
 * Checks that TypedHolder asks its header parsers, in list order, for the type of an image read
 * through a file descriptor, and takes the first answer that is not UNKNOWN. One test parser
 * recognises a PNG by its first four bytes. The other always answers UNKNOWN after reading eight
 * bytes. For the PNG case to pass, the second parser must see the stream from its start and not
 * from where the first parser stopped reading.
 */
package app.net

import android.os.ParcelFileDescriptor
import app.load.HeaderParser
import app.pool.ArrayPool
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.InputStream
import java.nio.ByteBuffer
import testutil.pngBytes

@RunWith(RobolectricTestRunner::class)
class GlideDecodeTest {
    /** Recognises PNG by its signature; anything else is UNKNOWN. */
    private class PngSignatureParser : HeaderParser {
        override fun getType(stream: InputStream): ImageType {
            // A single read of four bytes; a short read leaves zeros at the end and gives UNKNOWN.
            val head = ByteArray(4).also { stream.read(it) }
            return if (head.contentEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()))) ImageType.PNG else ImageType.UNKNOWN
        }

        /**
         * Both parsers refuse buffers, so only the stream path can identify the file.
         */
        override fun matchesBuffer(buffer: ByteBuffer, pool: ArrayPool?) = false

        override fun matchesStream(stream: InputStream, pool: ArrayPool?) = getType(stream) != ImageType.UNKNOWN
    }

    private object UnknownParser : HeaderParser {
        /**
         * Reading eight bytes before answering consumes input that the next parser would miss
         * unless the stream is rewound.
         */
        override fun getType(stream: InputStream) = ImageType.UNKNOWN.also { stream.read(ByteArray(8)) }

        override fun matchesBuffer(buffer: ByteBuffer, pool: ArrayPool?) = false

        override fun matchesStream(stream: InputStream, pool: ArrayPool?) = false
    }

    @Test
    fun theFirstParserThatKnowsTheFileNamesItsType() {
        val file = File.createTempFile("glide", ".png").apply { writeBytes(pngBytes(2, 2)); deleteOnExit() }
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val known = TypedHolder(descriptor, arrayListOf<Any?>(UnknownParser, PngSignatureParser()), ArrayPool())
        val unknown = TypedHolder(descriptor, arrayListOf<Any?>(UnknownParser), ArrayPool())
        assertEquals(ImageType.PNG, known.getImageType())
        assertEquals(ImageType.UNKNOWN, unknown.getImageType())
    }
}
