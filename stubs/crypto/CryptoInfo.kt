// Stand-in for Media3's CryptoInfo: the framework MediaCodec.CryptoInfo it wraps.
package crypto

class CryptoInfo {
    @JvmField val frameworkCryptoInfo = android.media.MediaCodec.CryptoInfo()
}
