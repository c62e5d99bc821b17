// Stand-in for Media3's MediaCodecAdapter.OnFrameRenderedListener.
package videoplayback

interface FrameRenderedListener {
    fun onFrameRendered(adapter: Any?, presentationTimeUs: Long, nanoTime: Long)
}
