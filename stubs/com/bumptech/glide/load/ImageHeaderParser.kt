// Stand-in for Glide's ImageHeaderParser.ImageType.
package com.bumptech.glide.load

interface ImageHeaderParser {
    enum class ImageType(val hasAlpha: Boolean) {
        GIF(true), JPEG(false), RAW(false), PNG_A(true), PNG(false), WEBP_A(true), WEBP(false), ANIMATED_WEBP(true), AVIF(true), ANIMATED_AVIF(true), UNKNOWN(false)
    }
}
