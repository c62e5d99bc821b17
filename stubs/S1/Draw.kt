// Stand-in for Compose UI's CanvasDrawScope (b_2) and DrawScope (d_2): draw parameters, the draw context, center, the Fill style, and drawRect/drawCircle/drawPath (nothing is drawn).
package S1

class DrawParams {
    @JvmField var a: Any? = null
    @JvmField var b: G2.j_2? = null
    @JvmField var c: Q1.CanvasRef? = null
    @JvmField var d: Long = 0L
}

class b_2 : d_2 {
    @JvmField val x = DrawParams()
    @JvmField val y = R.t0_2(x)

    fun g(): Long = x.d

    override fun x0(): Long = app.common.SizeMath.center(g())
}

object g_2 {
    @JvmField val a: Any = "Fill"
}

interface d_2 {
    class Context(@JvmField val X: Any?, @JvmField val y: Any?) {
        fun O(): Long = throw UnsupportedOperationException()

        fun F(): Q1.CanvasRef = throw UnsupportedOperationException()
    }

    fun p0(): Context = throw UnsupportedOperationException()

    fun x0(): Long = throw UnsupportedOperationException()

    companion object {
        // drawPath, drawRect and drawCircle here draw nothing, unlike Compose's DrawScope, which
        // paints on the canvas.
        @JvmStatic
        fun c0(scope: d_2, path: Q1.i_2, color: Long, alpha: Float, style: Any?, defaults: Int) {}

        @JvmStatic
        fun z(scope: b_2, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, defaults: Int) {}

        @JvmStatic
        fun O0(scope: b_2, color: Long, radius: Float, center: Long, style: Any?, blendMode: Int, defaults: Int) {}
    }
}
