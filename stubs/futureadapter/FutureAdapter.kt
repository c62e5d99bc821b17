// Stand-in for CallbackToFutureAdapter's completer and resolver.
package futureadapter

interface FutureCompleter {
    fun set(value: Any?): Boolean

    fun setException(error: Throwable): Boolean
}

interface FutureResolver {
    fun configureVideoEncoder(completer: FutureCompleter): Any?
}
