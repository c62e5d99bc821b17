// Stand-in for a container that may hold its own scroll view.
package scroll

import android.view.ViewGroup

interface ScrollContainer {
    fun scrollableView(): ViewGroup?
}
