// Stand-in for kotlinx.coroutines' CompletableDeferred as a subscription's completion.
package channels

class Subscription {
    var isCompleted = false
        private set

    /**
     * The value is dropped here, unlike CompletableDeferred, which keeps it for await.
     */
    fun complete(value: Any?): Boolean {
        if (isCompleted) return false
        isCompleted = true
        return true
    }
}
