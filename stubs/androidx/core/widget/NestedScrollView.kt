// Stand-in for AndroidX core's NestedScrollView.
package androidx.core.widget

import android.content.Context
import android.widget.FrameLayout

/**
 * Never scrolls, where AndroidX's NestedScrollView scrolls its child.
 */
open class NestedScrollView(context: Context) : FrameLayout(context)
