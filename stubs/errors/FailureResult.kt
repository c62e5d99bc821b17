// Stand-in for Kotlin's NoWhenBranchMatchedException under the renamed name: the shared FailureResult.
package errors

typealias FailureResult = app.view.attach.FailureResult

object ErrorHandler {
    @JvmStatic
    fun handle(message: String) {
        android.util.Log.e("ErrorHandler", message)
    }
}
