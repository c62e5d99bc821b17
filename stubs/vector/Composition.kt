// Stand-in for AndroidSVG's SVG document: a parsed vector image rendered to a Picture.
package vector

import android.graphics.Picture
import android.graphics.RectF

class Length(@JvmField val number: Float, @JvmField val unit: Int) {
    fun value(): Float = number
}

class Box(@JvmField val width: Float, @JvmField val height: Float)

class Style

class Rule(@JvmField val style: Style)

class Definitions {
    @JvmField var rules: List<Rule>? = null
}

class SvgElement {
    @JvmField var fillStyle: Style? = null
    @JvmField var strokeStyle: Style? = null
    @JvmField var children: List<Any?> = ArrayList()
    @JvmField var viewBox: Box? = null
    @JvmField var width: Length? = null
    @JvmField var height: Length? = null
}

class Composition {
    @JvmField var root: SvgElement = SvgElement()
    @JvmField var definitions: Definitions = Definitions()
    @JvmField var bounds: RectF? = null

    fun documentBounds(): RectF? = bounds

    /**
     * Records an empty Picture of the given size, unlike AndroidSVG, which renders the document
     * into it.
     */
    fun renderToPicture(width: Int, height: Int): Picture {
        val picture = Picture()
        picture.beginRecording(width, height)
        picture.endRecording()
        return picture
    }
}
