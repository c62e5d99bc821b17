// Stand-in for kotlinx.coroutines' Deferred as the renamed files see it: a completion hook and cancel.
package async

fun interface Deferred {
    fun onCompletion(handler: (Throwable?) -> Unit): Any?

    fun cancel(mayInterruptIfRunning: Boolean): Boolean = false
}
