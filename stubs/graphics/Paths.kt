// Stand-in for Compose UI graphics' Path, Brush fill and Outline.Generic: a path lists the rounded rects added to it and keeps its last translation.
package graphics

import geometry.RoundedRect

open class DrawPath {
    val rects = mutableListOf<RoundedRect>()
    val combined = mutableListOf<DrawPath>()
    var offset: Long = 0L
        private set

    fun translate(offset: Long) {
        this.offset = offset
    }

    fun reset() {
        rects.clear()
        combined.clear()
    }

    fun combine(first: DrawPath, second: DrawPath, operation: Int) {
        combined.add(second)
    }

    /**
     * This records the operands and ignores the operation, whereas Compose sets the path to the
     * combined shape.
     */
    fun op(first: DrawPath, second: DrawPath, operation: Int) {
        combined.add(first)
        combined.add(second)
    }

    companion object {
        @JvmStatic
        fun addRoundedRect(path: DrawPath, rect: RoundedRect) {
            path.rects.add(rect)
        }
    }
}

object PathFactory {
    @JvmStatic
    fun create(): DrawPath = DrawPath()
}

class FillBrush

class ShapeOutline(@JvmField val path: DrawPath)
