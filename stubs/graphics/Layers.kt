// Stand-in for Compose ui-graphics' graphics layer (closable) and Rect.ZERO.
package graphics

interface ClosableLayer {
    fun close()
}

class Rectangle(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    companion object {
        @JvmField val ZERO = Rectangle(0f, 0f, 0f, 0f)
    }
}
