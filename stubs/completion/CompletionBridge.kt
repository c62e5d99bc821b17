// Stand-in for CameraX's job-to-completer bridge: a finished job completes the completer.
package completion

import futures.ResultCompleter

class CompletionBridge(private val kind: Int, private val completer: ResultCompleter, private val job: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause == null) completer.set(null) else completer.setException(cause)
    }
}
