// Stand-in name for CallbackToFutureAdapter's Completer (the same thing as ResultCompleter).
package futures

typealias Completer = ResultCompleter
