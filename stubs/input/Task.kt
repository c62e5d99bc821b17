// Stand-in for a cancellable job with a type key, as a filter picks them.
package input

class Task(@JvmField val type: Any?) {
    var isCancelled = false
        private set

    fun cancel() {
        isCancelled = true
    }
}
