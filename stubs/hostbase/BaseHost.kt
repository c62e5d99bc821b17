// Stand-in for a host with a task queue.
package hostbase

import android.os.Handler

open class BaseHost(@JvmField val taskQueue: Handler)
