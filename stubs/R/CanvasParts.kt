// Stand-in for Glide's/LiveData's observer registry parts: observer, registry and the merged tasks that notify.
package R

import java.util.concurrent.Executor
import permissions.PermissionListener

interface Observer

interface ObserverRegistry : PermissionListener {
    fun addObserver(executor: Executor, observer: Observer)
    fun removeObserver(observer: Observer)
}

class ActiveStateTask(@JvmField val owner: Any?, @JvmField val active: Int) : Runnable {
    override fun run() {}
}

class ObserverTask(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val observer: Observer) : Runnable {
    override fun run() {}
}
