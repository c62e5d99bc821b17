// Stand-in for Fresco's AnimatedImageFactoryImpl: a GIF decoded by the GIF decoder that the first commit's GifImageDecoder loads and wrapped by it; WebP goes through the WebP decoder, which is not linked.
package animated

import animation.BackendProvider
import closeables.CloseableAnimatedImage
import com.facebook.animated.gif.GifImage
import decoding.DecodeOptions
import image.gif.GifImageDecoder
import java.nio.ByteBuffer

class AnimatedDecoder(@JvmField val backendProvider: BackendProvider, @JvmField val executor: Any?, @JvmField val platformBitmapFactory: Any?) {
    companion object {
        @JvmField val gifSupport: Any? = GifImageDecoder.gifImage

        @JvmStatic
        fun decode(source: Any?, options: DecodeOptions, image: Any?): images.DecodedImage = GifImageDecoder.decode(source as String?, options, image as GifImage)

        @JvmStatic
        fun decodeGif(source: String?, buffer: ByteBuffer, options: DecodeOptions): CloseableAnimatedImage {
            if (GifImageDecoder.gifImage == null) throw UnsupportedOperationException("To encode animated gif please add the dependency to the animated-gif module")
            return GifImageDecoder.decode(source, options, GifImage.a(buffer, options))
        }
    }
}
