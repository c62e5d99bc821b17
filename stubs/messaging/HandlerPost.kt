// Stand-in for posting an event to a handler.
package messaging

import android.os.Handler

object HandlerPost {
    @JvmStatic
    fun post(handler: Handler?, event: Any?) {
        if (handler != null && event is Runnable) handler.post(event)
    }
}
