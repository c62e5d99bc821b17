// Stand-in for a library's future completer: completed, failed or cancelled.
package futures

interface Completion {
    fun complete(value: Any?): Boolean

    fun fail(cause: Throwable): Boolean

    fun cancel(): Boolean
}
