// Stand-in for AndroidX Lifecycle's ViewModel and ViewModelProvider.Factory.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

abstract class ViewModel

class ViewModelProvider {
    /**
     * All three are abstract here, while AndroidX gives each a default.
     */
    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T
        fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T
        fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T
    }
}
