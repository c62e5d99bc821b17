// Stand-in for Compose UI platform holders: a lazy value, a coroutine scope, a store owner, a view and its metrics.
package platform

import android.view.View

class LazyHolder(@JvmField val lazyValue: app.runtime.MutableState)

class ScopedHost(@JvmField val scope: kotlinx.coroutines.CoroutineScope)

class StoreOwner(@JvmField val holder: Holder) {
    class Holder(@JvmField val store: Any?)
}

class ViewHolder(@JvmField val view: View)

class Metrics(@JvmField val size: Long, @JvmField val converted: Any?)

object ViewMetrics {
    @JvmStatic
    fun of(view: View): Metrics = Metrics(0L, view.resources.displayMetrics.density)
}
