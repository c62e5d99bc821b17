// Stand-in for AndroidX Lifecycle's ViewTreeLifecycleOwner (renamed O_2): the lifecycle owner set on a view or its ancestors.
package androidx.lifecycle

import android.view.View
import java.util.WeakHashMap

object O_2 {
    @JvmField
    val d: Any = "androidx.lifecycle.ViewModelProvider.DefaultKey"

    @JvmStatic
    fun a(viewModel: V_2, registry: Any, lifecycle: Any) {}

    @JvmStatic
    fun g(holder: Z): Any? = throw UnsupportedOperationException()

    private val owners = WeakHashMap<View, u_2>()

    @JvmStatic
    fun set(view: View, owner: u_2) {
        owners[view] = owner
    }

    @JvmStatic
    fun e(view: View): u_2? {
        var current: Any? = view
        while (current is View) {
            owners[current]?.let { return it }
            current = current.parent
        }
        return null
    }
}

/** A lifecycle-aware value holder (renamed). */
open class Z
