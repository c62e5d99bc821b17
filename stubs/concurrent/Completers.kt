// Stand-in for CallbackToFutureAdapter's Completer and Resolver.
package concurrent

import java.util.concurrent.Executor

open class Completer {
    @JvmField var result: futures.PendingResult? = null

    open fun set(value: Any?): Boolean = result?.set(value) ?: false

    /**
     * The body is empty, so the listener never runs, unlike AndroidX, which runs it on
     * cancellation.
     */
    open fun addCancellationListener(listener: Runnable, executor: Executor) {}
}

interface CompleterResolver {
    fun dispatchTask(completer: Completer): Any
}

interface Resolver {
    fun attachCompleter(completer: Completer): Any?
}
