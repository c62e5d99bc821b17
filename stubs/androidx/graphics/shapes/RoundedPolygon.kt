// Stand-in for AndroidX graphics-shapes' RoundedPolygon: a shape as its vertices around its centre, with its corner rounding; its path is the outline that a draw call takes (nothing is drawn).
package androidx.graphics.shapes

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class CornerRounding(val radius: Float = 0f, val smoothing: Float = 0f)

class RoundedPolygon(val vertices: List<Pair<Float, Float>>, val rounding: CornerRounding) {
    /**
     * Takes any count, even under 3, where graphics-shapes throws IllegalArgumentException.
     */
    constructor(numVertices: Int, radius: Float = 1f, rounding: CornerRounding = CornerRounding()) : this(ring(numVertices, radius, radius), rounding)

    companion object {
        fun star(numVerticesPerRadius: Int, radius: Float = 1f, innerRadius: Float = .5f, rounding: CornerRounding = CornerRounding()) =
            RoundedPolygon(ring(numVerticesPerRadius * 2, radius, innerRadius), rounding)

        // Stretches a star ring into an ellipse, where graphics-shapes' pillStar places its points
        // along a pill outline with straight sides.
        fun pillStar(width: Float = 2f, height: Float = 1f, numVerticesPerRadius: Int = 8, innerRadiusRatio: Float = .5f, rounding: CornerRounding = CornerRounding()) =
            RoundedPolygon(ring(numVerticesPerRadius * 2, 1f, innerRadiusRatio).map { (x, y) -> x * width / 2 to y * height / 2 }, rounding)

        fun circle(numVertices: Int = 8, radius: Float = 1f) = RoundedPolygon(numVertices, radius, CornerRounding(radius))

        fun rectangle(width: Float = 2f, height: Float = 2f, rounding: CornerRounding = CornerRounding()) =
            RoundedPolygon(listOf(width / 2 to height / 2, -width / 2 to height / 2, -width / 2 to -height / 2, width / 2 to -height / 2), rounding)

        fun pill(width: Float = 2f, height: Float = 1f, smoothing: Float = 0f) = rectangle(width, height, CornerRounding(min(width, height) / 2, smoothing))

        /** [count] vertices evenly around the centre, alternately at [outer] and [inner] radius. */
        private fun ring(count: Int, outer: Float, inner: Float) = (0 until count).map { i ->
            val r = if (i % 2 == 0) outer else inner
            (r * cos(2 * PI * i / count)).toFloat() to (r * sin(2 * PI * i / count)).toFloat()
        }
    }
}

class PolygonPath(@JvmField val polygon: RoundedPolygon) : graphics.DrawPath()

fun RoundedPolygon.toPath(): graphics.DrawPath = PolygonPath(this)
