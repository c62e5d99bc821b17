// Stand-in for Fresco's EncodedImage, ImageQuality and decoded CloseableImage.
package images

class EncodedImage(@JvmField val bufferRef: Any?, @JvmField val source: Any?)

class ImageQuality

open class DecodedImage
