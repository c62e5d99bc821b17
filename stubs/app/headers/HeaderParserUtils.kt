// Stand-in for Glide's ImageHeaderParserUtils: the first parser that knows the data names its type.
package app.headers

import app.decode.BufferedStream
import app.load.HeaderParser
import app.pool.ArrayPool
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import java.nio.ByteBuffer

object HeaderParserUtils {
    /**
     * Glide passes the buffer to each parser's ByteBuffer overload and rewinds it after each one,
     * whereas here it is read as a stream.
     */
    @JvmStatic
    fun getTypeFromBuffer(parsers: List<*>, buffer: ByteBuffer): ImageType =
        getTypeFromStream(parsers, BufferedStream(app.glideutil.ByteBufferStream(buffer), null), null)

    @JvmStatic
    fun getTypeFromStream(parsers: List<*>, stream: BufferedStream, pool: ArrayPool?): ImageType {
        stream.mark(5242880)
        for (parser in parsers) {
            try {
                val type = (parser as HeaderParser).getType(stream)
                if (type != ImageType.UNKNOWN) return type
            } finally {
                stream.reset()
            }
        }
        return ImageType.UNKNOWN
    }
}
