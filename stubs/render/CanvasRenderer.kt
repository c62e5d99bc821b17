// Stand-in for a renderer that draws onto an Android canvas: nothing is drawn.
package render

class CanvasRenderer {
    companion object {
        @JvmStatic
        fun draw(renderer: CanvasRenderer, canvas: android.graphics.Canvas) {
        }
    }
}
