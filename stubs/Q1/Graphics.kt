// Stand-in for Compose UI graphics: ImageBitmap over an Android bitmap, Canvas, Color, the graphics context, GraphicsLayerScope (P_2, its setters listed by name) and the graphicsLayer parameters (U_2).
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
    @JvmField val b: K0.l = object : K0.l {}

    /**
     * Keeps only the scale, alpha and translation, dropping the shape and clip, unlike Compose's
     * graphicsLayer, which applies them.
     */
    @JvmStatic
    fun u(
        modifier: J1.r_2, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shape: Any?, clip: Boolean, defaults: Int,
    ): J1.r_2 = LayerModifier(modifier, scaleX, scaleY, alpha, translationX, translationY)

    @JvmStatic
    fun b(x: Float, y: Float, z: Float, alpha: Float, space: R1.c_2): Long = throw UnsupportedOperationException()

    /**
     * Ignores config and always makes an ARGB_8888 bitmap, unlike Compose's ImageBitmap, which
     * honours the requested config.
     */
    @JvmStatic
    fun f(width: Int, height: Int, config: Int): f_2 = f_2(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))

    @JvmStatic
    fun a(bitmap: f_2): CanvasRef = CanvasRef(Canvas(bitmap.a))

    @JvmStatic
    fun d(argb: Long): Long = paint.PaintColors.fromArgb(argb.toInt())
}

class t_2(@JvmField val a: Long) {
    companion object {
        @JvmField val b: Long = 0L

        @JvmStatic
        fun a(color: Long, space: R1.c_2): Long = throw UnsupportedOperationException()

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

class P_2 {
    @JvmField var x = 0
    @JvmField var C0 = false
    val set = LinkedHashMap<String, Any?>()

    fun a(): Float = 1f
    fun m(v: Float) { set["scaleX"] = v }
    fun o(v: Float) { set["scaleY"] = v }
    fun c(v: Float) { set["alpha"] = v }
    fun w(v: Float) { set["translationX"] = v }
    fun x(v: Float) { set["translationY"] = v }
    fun p(v: Float) { set["shadowElevation"] = v }
    fun j(v: Float) { set["rotationX"] = v }
    fun k(v: Float) { set["rotationY"] = v }
    fun l(v: Float) { set["rotationZ"] = v }
    fun e(v: Float) { set["cameraDistance"] = v }
    fun v(v: Long) { set["transformOrigin"] = v }
    fun q(v: Any?) { set["shape"] = v }
    fun f(v: Boolean) { set["clip"] = v }
    fun i(v: Any?) { set["renderEffect"] = v }
    fun d(v: Long) { set["ambientShadowColor"] = v }
    fun u(v: Long) { set["spotShadowColor"] = v }
    fun h(v: Int) { set["compositingStrategy"] = v }
}

class U_2(
    @JvmField val v0: Float, @JvmField val w0: Float, @JvmField val x0: Float, @JvmField val y0: Float, @JvmField val z0: Float,
    @JvmField val A0: Float, @JvmField val B0: Long, @JvmField val C0: Any?, @JvmField val D0: Boolean, @JvmField val E0: Long,
    @JvmField val F0: Long, @JvmField val G0: Boolean,
)
