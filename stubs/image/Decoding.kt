// Stand-in for Fresco's image decoder interface, encoded/decoded images and decode options.
package image

import android.graphics.drawable.Drawable

class EncodedData(val source: String?)

class QualityDetails

class DecodeOptions

open class DecodedImage

class DrawableResult : DecodedImage() {
    var drawable: Drawable? = null
}

interface FormatDecoder {
    fun decode(encodedImage: EncodedData, length: Int, qualityDetails: QualityDetails?, options: DecodeOptions): DecodedImage?
}
