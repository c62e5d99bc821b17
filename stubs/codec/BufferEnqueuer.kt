// Stand-in for Media3's MediaCodecBufferEnqueuer.
package codec

import android.os.Bundle
import decoder.CryptoInfoHolder

interface BufferEnqueuer {
    fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long)

    fun queueSecureInputBuffer(index: Int, cryptoInfo: CryptoInfoHolder, presentationTimeUs: Long, flags: Int)

    fun setParameters(bundle: Bundle)

    fun flush()

    fun shutdown()

    fun start()

    fun waitUntilQueued()
}
