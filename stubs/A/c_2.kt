// Stand-in for Compose UI's draw-context restore helper: the canvas is restored and the saved size put back.
package A

object c_2 {
    @JvmStatic
    fun v(context: Any?, savedSize: Long): Unit = throw UnsupportedOperationException()

    @JvmStatic
    fun v(context: R.t0_2, savedSize: Long) {
        context.canvas.q()
        context.P(savedSize)
    }
}
