// Stand-in for Fresco's EncodedImage: the encoded image that a decode error concerns.
package image

open class ImageInfo
