// Stand-in for AndroidX Lifecycle's ViewModelStore (Y_2), ViewModel (V_2), its factory (X_2) and SavedStateViewModelFactory (S_2).
package androidx.lifecycle

import app.extras.Extras
import app.reflect.ClassRef

open class V_2 {
    open fun a() {}
}

class Y_2 {
    @JvmField val a = HashMap<String, V_2>()
}

interface X_2 {
    fun g(modelClass: ClassRef, extras: Extras): V_2

    fun c(modelClass: Class<*>, extras: Extras): V_2

    fun b(modelClass: Class<*>): V_2
}

abstract class S_2 : X_2 {
    @JvmField var Y: Any? = null
    @JvmField var Z: Any? = null
}
