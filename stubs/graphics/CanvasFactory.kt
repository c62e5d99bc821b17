// Stand-in for Compose UI graphics' nativeCanvas: the stand-in canvas is the Android one.
package graphics

object CanvasFactory {
    @JvmStatic
    fun nativeCanvas(canvas: android.graphics.Canvas): android.graphics.Canvas = canvas
}
