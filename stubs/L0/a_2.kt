// Stand-in for a renamed error reporter.
package L0

object a_2 {
    @JvmStatic
    fun c(message: String): Unit = throw IllegalStateException(message)
}
