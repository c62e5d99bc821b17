// Stand-in for AndroidX's SwipeRefreshLayout: refreshing flag, the progress spinner and the content it moves.
package swipe

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class SwipeRefreshContainer(context: Context) : FrameLayout(context) {
    class ProgressSpinner {
        var alpha = 0
        var running = false

        fun start() {
            running = true
        }
    }

    var refreshing = false
    var notifyOnEnd = false
    var progressListener: Any? = null
    var lastTop = 0
    val progressAnimator = ProgressSpinner()
    val contentView: View = View(context).also { addView(it) }

    open fun reset() {
        progressAnimator.running = false
        progressAnimator.alpha = 0
    }
}
