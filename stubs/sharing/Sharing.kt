// Stand-in for an Expo shared controller and its coroutine task.
package sharing

import kotlinx.coroutines.CoroutineScope

class ControllerContext(@JvmField val scope: CoroutineScope)

open class SharedController(private val context: ControllerContext) {
    @JvmField var released = false

    fun getAppContext(): ControllerContext = context
}

class ControllerTask(@JvmField val kind: Int, @JvmField val controller: Any?, @JvmField val completion: Any?)
