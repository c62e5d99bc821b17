// Stand-in for ExoPlayer's Clock.createHandler and HandlerWrapper, and the lock manager's update and release tasks.
package app.util

import android.os.Handler
import android.os.Looper

class ThreadHandler(@JvmField val handler: Handler) {
    fun post(runnable: Runnable): Boolean = handler.post(runnable)
}

interface HandlerFactory {
    fun createHandler(looper: Looper, callback: Handler.Callback?): ThreadHandler
}

/**
 * run throws here; the lock manager's tasks instead perform the update or release.
 */
class UpdateTask(@JvmField val owner: ContainerController, @JvmField val enable: Boolean, @JvmField val keep: Boolean) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException()
}

class ReleaseTask(@JvmField val owner: ContainerController, @JvmField val timeout: Runnable, @JvmField val enable: Boolean, @JvmField val keep: Boolean) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException()
}
