// Stand-in for CameraX's future adapters: a completion fed by a job's end, and camera presence fetch completing one.
package callbacks

import futures.Completion
import kotlinx.coroutines.CoroutineScope
import presence.PresenceSource

class CompletionCallback(private val kind: Int, private val completion: Completion?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause == null) completion?.complete(null) else completion?.fail(cause)
    }
}

fun FetchPresenceBlock(source: PresenceSource, completion: Completion?, unused: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    completion?.complete(source)
}
