// Stand-in for kotlinx.coroutines' CoroutineContext and its elements: a context is the list of its elements.
package app.coroutines

interface CoroutineElement

class CoroutineContext(val elements: List<CoroutineElement>) {
    /**
     * This appends duplicates; Kotlin's plus replaces same-key elements.
     */
    fun plus(element: CoroutineElement): CoroutineContext = CoroutineContext(elements + element)
}

class CaptureRequestFlow {
    var failure: Throwable? = null
        private set

    fun completeExceptionally(cause: Throwable): Boolean {
        if (failure != null) return false
        failure = cause
        return true
    }
}
