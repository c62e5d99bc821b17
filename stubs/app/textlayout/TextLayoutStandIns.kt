// Stand-in for Compose UI's text layout types the router reads: an annotated range, link styles, a text style and the layout result.
package app.textlayout

import app.graphics.GraphicsPath

class AnnotatedRange(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int)

class LinkAnnotation(private val styles: Styles?) {
    class Styles(@JvmField val style: StyleSpec?, @JvmField val focusedStyle: StyleSpec?, @JvmField val hoveredStyle: StyleSpec?, @JvmField val pressedStyle: StyleSpec?)

    fun styles(): Styles? = styles
}

data class StyleSpec(val values: Map<String, Any?>) {
    fun merge(other: StyleSpec?): StyleSpec = if (other == null) this else StyleSpec(values + other.values)
}

class LayoutOutcome(@JvmField val input: Input?, @JvmField val paragraphs: Paragraphs, @JvmField val length: Int, private val boxes: List<Box>) {
    class Input(@JvmField val text: Any?)

    class Box(@JvmField val left: Float, @JvmField val top: Float)

    class Paragraphs(private val lineStarts: IntArray) {
        fun lineOf(offset: Int): Int = lineStarts.indexOfLast { it <= offset }
    }

    /**
     * Always an empty path here; Compose's getPathForRange outlines the glyphs in the range.
     */
    fun pathForRange(start: Int, end: Int): GraphicsPath = GraphicsPath()

    fun boundingBox(offset: Int): Box = boxes[offset]
}
