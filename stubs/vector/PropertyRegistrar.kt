// Stand-in for Media3's MediaCodecAdapter.Configuration: what a codec is created and configured with.
package vector

class PropertyRegistrar(
    @JvmField val codecInfo: Any?,
    @JvmField val mediaFormat: Any?,
    @JvmField val surface: Any?,
    @JvmField val crypto: Any?,
    @JvmField val callback: Any?,
)
