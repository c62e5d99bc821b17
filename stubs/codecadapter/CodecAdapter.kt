// Stand-in for Media3's MediaCodecAdapter and its frame-rendered forwarder.
package codecadapter

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import crypto.CryptoInfo
import videoplayback.FrameRenderedListener
import java.nio.ByteBuffer

interface MediaCodecAdapter {
    fun getOutputFormat2(): MediaFormat
    fun getInputBuffer(index: Int): ByteBuffer?
    fun getOutputBuffer(index: Int): ByteBuffer?
    fun dequeueInputBufferIndex(): Int
    fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int
    fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long)
    fun queueSecureInputBuffer(index: Int, cryptoInfo: CryptoInfo, presentationTimeUs: Long, flags: Int)
    fun releaseOutputBuffer(index: Int)
    fun releaseOutputBuffer(index: Int, renderTimestampNs: Long)
    fun flush()
    fun release()
    fun setOnFrameRenderedListener(listener: FrameRenderedListener, handler: Handler)
    fun setOutputSurface(surface: Surface)
    fun detachOutputSurface()
    fun setParameters(params: Bundle)
    fun setVideoScalingMode(mode: Int)
    fun subscribeToVendorParameters(names: ArrayList<String>)
    fun unsubscribeFromVendorParameters(names: ArrayList<String>)
}

class FrameRenderedForwarder(@JvmField val adapter: Any?, @JvmField val listener: FrameRenderedListener, @JvmField val kind: Int) :
    MediaCodec.OnFrameRenderedListener {
    override fun onFrameRendered(codec: MediaCodec, presentationTimeUs: Long, nanoTime: Long) {
        listener.onFrameRendered(adapter, presentationTimeUs, nanoTime)
    }
}
