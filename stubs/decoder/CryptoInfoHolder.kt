// Stand-in for Media3's CryptoInfo: the framework crypto info it fills.
package decoder

import android.media.MediaCodec

class CryptoInfoHolder(@JvmField val frameworkCryptoInfo: MediaCodec.CryptoInfo)
