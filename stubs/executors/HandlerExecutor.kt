// Stand-in for a merged executor that posts to a Handler.
package executors

import android.os.Handler
import java.util.concurrent.Executor

class HandlerExecutor(@JvmField val kind: Int, @JvmField val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
