// Stand-in for Fresco's AnimatedImageFactory: decodes an animated image; not reached by a job.
package animated

import animation.BackendProvider

class AnimatedDecoder(@JvmField val backendProvider: BackendProvider, @JvmField val executor: Any?, @JvmField val platformBitmapFactory: Any?) {
    companion object {
        @JvmField var webpSupport: Any? = null

        @JvmStatic
        fun decode(source: Any?, options: decoding.DecodeOptions, image: Any?): images.DecodedImage = throw UnsupportedOperationException()
    }
}
