// Stand-in for AndroidX SavedState's provider and registry owner (lifecycle under the renamed g()).
package savedstate

import android.os.Bundle

interface SavedStateProvider {
    fun saveState(): Bundle
}

interface SavedStateRegistryOwner {
    fun g(): androidx.lifecycle.LifecycleStateHolder
}
