// Stand-in for concurrent-futures' CallbackToFutureAdapter future, completed by its completer.
package app.concurrent

import app.util.SettableDeferred
import futureadapter.FutureCompleter

open class AdapterFuture : SettableDeferred(), FutureCompleter
