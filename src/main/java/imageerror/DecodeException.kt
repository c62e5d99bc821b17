package imageerror

import image.ImageInfo

/** Runtime failure that carries the encoded image it concerns. */
class DecodeException(message: String?, val encodedImage: ImageInfo) : RuntimeException(message)
