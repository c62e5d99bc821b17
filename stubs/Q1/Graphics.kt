// Stand-in for Compose UI graphics: ImageBitmap over an Android bitmap, Canvas, Color and the graphics context.
package Q1

import android.graphics.Bitmap
import android.graphics.Canvas

class f_2(@JvmField val a: Bitmap)

class CanvasRef(@JvmField val canvas: Canvas) {
    fun i() {
        canvas.save()
    }

    fun q() {
        canvas.restore()
    }
}

object C_2 {
    @JvmStatic
    fun f(width: Int, height: Int, config: Int): f_2 = f_2(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))

    @JvmStatic
    fun a(bitmap: f_2): CanvasRef = CanvasRef(Canvas(bitmap.a))

    @JvmStatic
    fun d(argb: Long): Long = (argb and 0xffffffffL) shl 32
}

class t_2(@JvmField val a: Long) {
    companion object {
        @JvmField val b: Long = 0L

        @JvmStatic
        fun d(color: Long): Float = ((color ushr 56) and 0xffL).toFloat() / 255f

        @JvmStatic
        fun b(color: Long, alpha: Float): Long {
            val a = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toLong()
            return (color and 0x00ffffffffffffffL) or (a shl 56)
        }
    }
}

interface z_2
