// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer: completes a future with a value.
package app.futures

interface Completion {
    fun complete(value: Any?): Boolean
}
