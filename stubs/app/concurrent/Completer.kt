// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer: completes once.
package app.concurrent

/**
 * Only records the outcome in its fields, while the library's Completer completes its future.
 */
class Completer {
    var done = false
        private set
    var value: Any? = null
        private set
    var error: Throwable? = null
        private set

    @Synchronized
    fun set(value: Any?): Boolean {
        if (done) return false
        done = true
        this.value = value
        return true
    }

    @Synchronized
    fun setException(error: Throwable): Boolean {
        if (done) return false
        done = true
        this.error = error
        return true
    }
}
