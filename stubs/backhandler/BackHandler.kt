// Stand-in for AndroidX Activity's OnBackPressedDispatcher, its callback and the composition local that gives the dispatcher's owner.
package backhandler

import kotlinx.coroutines.CoroutineScope

open class BackCallback(var isEnabled: Boolean) {
    var scope: CoroutineScope? = null
    var action: (suspend (Any?) -> Unit)? = null
    internal var dispatcher: BackDispatcher? = null

    fun remove() {
        dispatcher?.callbacks?.remove(this)
    }
}

class BackDispatcher {
    val callbacks = ArrayList<BackCallback>()

    /**
     * The owner is ignored here, whereas AndroidX adds the callback only while the owner's
     * lifecycle is started.
     */
    fun addCallback(owner: Any?, callback: BackCallback) {
        callbacks.add(callback)
        callback.dispatcher = this
    }
}

interface BackDispatcherOwner {
    val onBackPressedDispatcher: BackDispatcher
}

object LocalBackDispatcherOwner {
    var current: BackDispatcherOwner? = null
}
