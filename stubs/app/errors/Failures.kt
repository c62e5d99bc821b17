// Stand-in for Kotlin's IllegalStateException factory under a renamed name.
package app.errors

object Failures {
    @JvmStatic
    fun newException(message: String): IllegalStateException = IllegalStateException(message)
}
