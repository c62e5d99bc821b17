// Stand-in for Compose UI's DrawTransform: keeps the current translation.
package transforms

class CanvasTransform {
    var dx = 0f
    var dy = 0f

    fun translate(left: Float, top: Float) {
        dx += left
        dy += top
    }
}
