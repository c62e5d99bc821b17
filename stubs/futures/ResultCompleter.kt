// Stand-in for CallbackToFutureAdapter's Completer and Resolver.
package futures

interface ResultCompleter {
    fun set(value: Any?): Boolean

    /**
     * By default the exception is dropped and false returned, unlike CallbackToFutureAdapter's
     * Completer, which fails its future.
     */
    fun setException(error: Throwable): Boolean = false
}

interface CompleterResolver {
    fun attachCompleter(completer: ResultCompleter): Any?
}
