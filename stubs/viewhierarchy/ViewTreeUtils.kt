// Stand-in for AndroidX Core's view-tree helper that walks to a view's parent.
package viewhierarchy

import android.view.View
import android.view.ViewParent

object ViewTreeUtils {
    @JvmStatic
    fun parentOf(view: View): ViewParent? = view.parent
}
