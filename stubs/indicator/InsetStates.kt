// Stand-in for Compose's geometry Rect (ZERO, top, bottom) and the states a keyboard-inset padding reads and writes (renamed).
package indicator

data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    companion object {
        @JvmField val ZERO = Bounds(0f, 0f, 0f, 0f)
    }
}

interface ComposeState {
    fun getValue(): Any?
}

interface ClickHandler

open class PagerState : ClickHandler {
    var value: Int = 0

    fun update(value: Int) {
        this.value = value
    }
}
