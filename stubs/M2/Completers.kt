// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter (renamed): the resolver and its completer.
package M2

import java.util.concurrent.Executor

fun interface j_2 {
    fun k(completer: i_2): Any
}

class i_2 {
    /**
     * Drops the listener, so it never runs, even on cancellation.
     */
    fun a(runnable: Runnable, executor: Executor) {}
}
