// Stand-in for Compose UI's CacheDrawScope: the density, the drawn node's size and layout direction, and the draw block it keeps.
package drawcache

class CacheTarget(private val size: Long, @JvmField val layoutDirection: Any?) {
    fun size(): Long = size
}

class DrawResult(@JvmField val block: (Any?) -> Any?)

class Measurement(@JvmField val target: CacheTarget, private val density: Float) {
    fun density(): Float = density

    fun onDraw(block: (Any?) -> Any?): DrawResult = DrawResult(block)
}
