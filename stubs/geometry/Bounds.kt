// Stand-in for Compose UI's Constraints (the packed value) and, under the same renamed name, Rect (its edges).
package geometry

class Bounds(val value: Long) {
    var left = 0f
    var top = 0f
    var right = 0f
    var bottom = 0f

    constructor(left: Float, top: Float, right: Float, bottom: Float) : this(0L) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    companion object {
        @JvmField
        val ZERO = Bounds(0f, 0f, 0f, 0f)
    }
}
