// Stand-in for a renamed host controller: loads content, a readiness signal and a configuration listener.
package host

import android.content.ComponentCallbacks
import kotlin.coroutines.Continuation

interface Readiness {
    fun await(cont: Continuation<*>): Any?
}

abstract class HostController(@JvmField val ready: Readiness, @JvmField val configurationListener: ComponentCallbacks) {
    abstract fun load(argument: String, flag: Boolean, cont: Continuation<*>): Any?

    companion object {
        @JvmStatic
        fun load(controller: HostController, argument: String, flag: Boolean, cont: Continuation<*>): Any? = controller.load(argument, flag, cont)
    }
}
