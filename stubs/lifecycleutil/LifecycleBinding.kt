// Stand-in for a lifecycle-bound binding: disposed flag and the lifecycle it observes.
package lifecycleutil

import androidx.lifecycle.w_2

class LifecycleBinding {
    @JvmField var disposed = false
    @JvmField var lifecycle: w_2? = null
}
