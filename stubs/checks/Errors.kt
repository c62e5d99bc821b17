// Stand-in for Compose's InlineClassHelper throw helpers and its error report (logged).
package checks

object Errors {
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** Compose's composeRuntimeError-style report: logged, not thrown. */
    @JvmStatic
    fun report(message: String) {
        android.util.Log.e("Compose", message)
    }
}
