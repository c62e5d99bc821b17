// Stand-in for Kotlin's error(message) (throws IllegalStateException) and a logged failure report.
package failure

object FailureHandler {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun handle(message: String) {
        android.util.Log.e("FailureHandler", message)
    }
}
