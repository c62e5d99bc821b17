// Stand-in for AndroidX's SwipeRefreshLayout: the refreshing flag, the progress spinner and the circle view it moves; a pull past the drag distance, or a change of refreshing, animates the circle with the first commit's TransitionAnimationListener (its swipe-refresh kind) as the refresh listener.
package swipe

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import app.drawing.transforms.TransitionAnimationListener

open class SwipeRefreshContainer(context: Context) : FrameLayout(context) {
    class ProgressSpinner {
        var alpha = 0
        var running = false

        fun start() {
            running = true
        }
    }

    var refreshing = false
        private set
    var notifyOnEnd = false
    var progressListener: Any? = null
    var lastTop = 0
    val progressAnimator = ProgressSpinner()
    val contentView: View = View(context).also { addView(it) }
    private var downY = 0f

    /**
     * SwipeRefreshLayout's reset also hides the circle and returns it to its start offset.
     */
    open fun reset() {
        progressAnimator.running = false
        progressAnimator.alpha = 0
    }

    fun setRefreshing(refreshing: Boolean) {
        setRefreshing(refreshing, false)
    }

    private fun setRefreshing(refreshing: Boolean, notify: Boolean) {
        if (this.refreshing == refreshing) return
        notifyOnEnd = notify
        this.refreshing = refreshing
        contentView.startAnimation(AlphaAnimation(if (refreshing) 0f else 1f, if (refreshing) 1f else 0f).apply {
            duration = 200
            setAnimationListener(TransitionAnimationListener(this@SwipeRefreshContainer, TransitionAnimationListener.KIND_SWIPE_REFRESH))
        })
    }

    /**
     * Every touch is consumed; SwipeRefreshLayout returns false while disabled, refreshing or when
     * its target can scroll up.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            MotionEvent.ACTION_UP -> if ((event.y - downY) * DRAG_RATE > 64 * resources.displayMetrics.density) setRefreshing(true, true)
        }
        return true
    }

    companion object {
        const val DRAG_RATE = 0.5f
    }
}
