// Stand-in for Compose ui-geometry's Rect: edges, a translate by a packed offset and a contains test of a packed point.
package engine.geometry

import geometry.Offsets

class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun translate(offset: Long): Bounds {
        val dx = Offsets.x(offset)
        val dy = Offsets.y(offset)
        return Bounds(left + dx, top + dy, right + dx, bottom + dy)
    }

    fun contains(point: Long): Boolean {
        val x = Offsets.x(point)
        val y = Offsets.y(point)
        return x >= left && x < right && y >= top && y < bottom
    }
}
