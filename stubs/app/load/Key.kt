// Stand-in for Glide's Key and ImageHeaderParser.
package app.load

import app.pool.ArrayPool
import com.bumptech.glide.load.ImageHeaderParser
import java.io.InputStream
import java.nio.ByteBuffer

/**
 * No updateDiskCacheKey, which Glide's Key requires.
 */
interface Key

interface HeaderParser {
    fun getType(stream: InputStream): ImageHeaderParser.ImageType

    fun matchesBuffer(buffer: ByteBuffer, pool: ArrayPool?): Boolean

    fun matchesStream(stream: InputStream, pool: ArrayPool?): Boolean
}
