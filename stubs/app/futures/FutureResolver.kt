// Stand-in for concurrent-futures' CallbackToFutureAdapter.Resolver and its completer.
package app.futures

class Completer

interface FutureResolver {
    fun attachCompleter(completer: Completer): Any?
}
