// Stand-in for kotlinx.coroutines' Dispatchers.IO under a renamed holder.
package dispatch

import kotlin.coroutines.CoroutineContext

object BackgroundDispatcher {
    @JvmField val INSTANCE: CoroutineContext = kotlinx.coroutines.Dispatchers.IO
}
