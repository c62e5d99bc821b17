// Stand-in for Compose foundation's text layout cache inputs and layout lookup.
package app.text.input

class TransformationHost

class MeasureInputs(val density: Float, val fontScale: Float, val layoutDirection: Any?, val fontResolver: Any?, val constraints: Long)

class NonMeasureInputs(val state: Any?, val style: Any?, val singleLine: Boolean, val softWrap: Boolean, val readOnly: Boolean)

enum class Direction { Start, End }

class DirectionPair(val startDirection: Direction?, val endDirection: Direction?)

fun interface LayoutLookup {
    fun rangeAt(offset: Int, includeWhitespace: Boolean): Long
}
