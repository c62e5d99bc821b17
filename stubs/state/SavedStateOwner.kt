// Stand-in for AndroidX SavedState's SavedStateRegistryOwner.
package state

import androidx.lifecycle.LifecycleOwner

interface SavedStateOwner : LifecycleOwner
