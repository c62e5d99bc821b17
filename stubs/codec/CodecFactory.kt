// Stand-in for Media3's MediaCodecAdapter.Factory and MediaCodecInfo: creates a configured codec adapter.
package codec

import vector.PropertyRegistrar

typealias CodecWrapper = codecadapter.MediaCodecAdapter

class CodecInfo(@JvmField val name: String, @JvmField val detachedSurfaceSupported: Boolean)

interface CodecFactory {
    fun createCodecWrapper(info: PropertyRegistrar): CodecWrapper
}
