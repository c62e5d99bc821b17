// Stand-in for a host implementation and a serial runner that schedules its next task.
package hostimpl

import android.os.Handler
import hostbase.BaseHost

open class HostImpl(taskQueue: Handler) : BaseHost(taskQueue)

open class SerialRunner {
    open fun scheduleNext() {}
}
