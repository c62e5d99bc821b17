// Stand-in for Media3 transformer's muxer wrapper: the muxer context, its sample info (time, size, flags), the muxer and its exception.
package app.cache

import java.nio.ByteBuffer

class CodecContext(@JvmField val active: Boolean, @JvmField val extra: Any?)

class CodecException(message: String?) : Exception(message)

data class FrameInfo(val presentationTimeUs: Long, val size: Int, val flags: Int)

interface MediaEncoder {
    fun writeSample(trackId: Int, buffer: ByteBuffer, info: FrameInfo)
}
