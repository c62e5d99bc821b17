// Stand-in for Compose UI's draw-context size restore helper; not run here.
package A

object c_2 {
    @JvmStatic
    fun v(context: Any?, savedSize: Long): Unit = throw UnsupportedOperationException()
}
