// Stand-in for Fresco's animated image decoder interface.
package decoding

import images.DecodedImage
import images.EncodedImage
import images.ImageQuality

interface ImageDecoder {
    fun decodeAnimated(encodedImage: EncodedImage, length: Int, quality: ImageQuality, options: DecodeOptions): DecodedImage
}
