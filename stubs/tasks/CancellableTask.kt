// Stand-in for a cancellable task that also takes an observer.
package tasks

interface CancellableTask {
    fun cancel()
    fun isComplete(): Boolean
    fun registerObserver(observer: Any?)
}
