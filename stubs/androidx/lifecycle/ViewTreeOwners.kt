// Stand-in for AndroidX Lifecycle's ViewTreeLifecycleOwner (renamed O_2): no view of this host has a lifecycle owner set.
package androidx.lifecycle

import android.view.View

object O_2 {
    @JvmField
    val d: Any = "androidx.lifecycle.ViewModelProvider.DefaultKey"

    @JvmStatic
    fun a(viewModel: V_2, registry: Any, lifecycle: Any) {}

    @JvmStatic
    fun g(holder: Z): Any? = throw UnsupportedOperationException()

    @JvmStatic
    fun e(view: View): u_2? = null
}

/** A lifecycle-aware value holder (renamed). */
open class Z
