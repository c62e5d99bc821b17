// Stand-in for CallbackToFutureAdapter's Completer and Resolver.
package futures

interface ResultCompleter {
    fun set(value: Any?): Boolean
}

interface CompleterResolver {
    fun attachCompleter(completer: ResultCompleter): Any?
}
