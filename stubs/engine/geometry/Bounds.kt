// Stand-in for Compose ui-geometry's Rect: edges, a translate by a packed offset and a contains test of a packed point.
package engine.geometry

class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun translate(offset: Long): Bounds {
        val dx = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
        val dy = java.lang.Float.intBitsToFloat(offset.toInt())
        return Bounds(left + dx, top + dy, right + dx, bottom + dy)
    }

    fun contains(point: Long): Boolean {
        val x = java.lang.Float.intBitsToFloat((point shr 32).toInt())
        val y = java.lang.Float.intBitsToFloat(point.toInt())
        return x >= left && x < right && y >= top && y < bottom
    }
}
