// Stand-in for Compose UI's CanvasDrawScope: its draw parameters, and drawRect/drawCircle (nothing is drawn).
package S1

class DrawParams {
    @JvmField var a: Any? = null
    @JvmField var b: G2.j_2? = null
    @JvmField var c: Q1.CanvasRef? = null
    @JvmField var d: Long = 0L
}

class b_2 {
    @JvmField val x = DrawParams()

    fun g(): Long = x.d
}

object d_2 {
    class Context(@JvmField val X: Any?, @JvmField val y: Any?) {
        fun O(): Long = throw UnsupportedOperationException()

        fun F(): Q1.CanvasRef = throw UnsupportedOperationException()
    }

    fun p0(): Context = throw UnsupportedOperationException()

    @JvmStatic
    fun z(scope: b_2, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, defaults: Int) {}

    @JvmStatic
    fun O0(scope: b_2, color: Long, radius: Float, center: Long, style: Any?, blendMode: Int, defaults: Int) {}
}
