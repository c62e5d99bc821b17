// Stand-in for Compose UI's DrawScope: its size and density; each draw call is recorded (name and arguments), nothing is drawn.
package app.drawing

open class DrawingScope(private val size: Long = 0L, @JvmField val density: Float = 1f) {
    @JvmField val drawn = ArrayList<Pair<String, List<Any?>>>()

    fun size(): Long = size

    fun toPixels(dp: Float): Float = dp * density

    /**
     * Each record keeps only some arguments: alpha, style, color filter, cap and defaults are
     * dropped, and blend mode is kept only for circles, whereas Compose applies alpha, style,
     * filter, cap and blend mode when drawing.
     */
    companion object {
        @JvmStatic
        fun drawPathWithColor(scope: DrawingScope, path: Any?, color: Long, alpha: Float, style: Any?, defaults: Int) {
            scope.drawn.add("path" to listOf(path, color))
        }

        @JvmStatic
        fun drawPathWithBrush(scope: DrawingScope, path: Any?, brush: Any?, alpha: Float, style: Any?, colorFilter: Any?, blendMode: Int, defaults: Int) {
            scope.drawn.add("path" to listOf(path, brush))
        }

        @JvmStatic
        fun drawRectWithBrush(scope: DrawingScope, brush: Any?, topLeft: Long, size: Long, alpha: Float, style: Any?, colorFilter: Any?, blendMode: Int, defaults: Int) {
            scope.drawn.add("rect" to listOf(brush, topLeft, size))
        }

        @JvmStatic
        fun drawRectWithColor(scope: DrawingScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, defaults: Int) {
            scope.drawn.add("rect" to listOf(color, topLeft, size))
        }

        @JvmStatic
        fun drawCircleWithColor(scope: DrawingScope, color: Long, radius: Float, center: Long, style: Any?, blendMode: Int, defaults: Int) {
            scope.drawn.add("circle" to listOf(color, radius, center, blendMode))
        }

        @JvmStatic
        fun drawLineWithColor(scope: DrawingScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, defaults: Int) {
            scope.drawn.add("line" to listOf(color, start, end, strokeWidth))
        }
    }
}
