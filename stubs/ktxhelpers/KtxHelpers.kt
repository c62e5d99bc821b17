// Stand-in for AndroidX Core KTX's bundleOf and Kotlin's lazy over a renamed initializer.
package ktxhelpers

import android.os.Bundle
import lazyvalues.LazyValue

object KtxHelpers {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle().apply {
        // Each value is stored as its toString() text, or as a null string, unlike AndroidX's
        // bundleOf, which keeps each value's own type.
        for ((k, v) in pairs) putString(k, v?.toString())
    }

    @JvmStatic
    fun lazyOf(initializer: functions.ActionCallback): LazyValue = LazyValue { initializer.invoke() }
}
