// Stand-in for Glide's DefaultImageHeaderParser: the image type from the file's signature (GIF, JPEG, PNG with or without alpha, WebP).
package app.load

import app.pool.ArrayPool
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import java.io.InputStream
import java.nio.ByteBuffer

object DefaultImageHeaderParser : HeaderParser {
    override fun getType(stream: InputStream): ImageType {
        val head = ByteArray(26)
        var read = 0
        while (read < head.size) {
            val count = stream.read(head, read, head.size - read)
            if (count < 0) break
            read += count
        }
        fun ascii(from: Int, text: String) = read >= from + text.length && String(head, from, text.length, Charsets.ISO_8859_1) == text
        return when {
            ascii(0, "GIF8") -> ImageType.GIF
            read >= 2 && head[0] == 0xFF.toByte() && head[1] == 0xD8.toByte() -> ImageType.JPEG
            ascii(1, "PNG") -> if (read >= 26 && head[25] >= 3) ImageType.PNG_A else ImageType.PNG
            // Every WebP gives WEBP here, while Glide also returns WEBP_A or ANIMATED_WEBP from
            // the extended header flags.
            ascii(0, "RIFF") && ascii(8, "WEBP") -> ImageType.WEBP
            else -> ImageType.UNKNOWN
        }
    }

    /** Glide asks these for a JPEG's multi-picture format segment, which no image here carries. */
    override fun matchesBuffer(buffer: ByteBuffer, pool: ArrayPool?) = false

    override fun matchesStream(stream: InputStream, pool: ArrayPool?) = false
}
