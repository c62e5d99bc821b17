// Stand-in for react-native-screens' screen stack (RNSScreenStack) as the transition listener sees it: a pushed screen enters in its fragment's view (app.drawing.transforms.ScreenContainer) over the one it covers, each with an animation whose listener is the first commit's TransitionAnimationListener; the stack relayouts when asked.
package screens

import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import app.drawing.transforms.ScreenContainer
import app.drawing.transforms.TransitionAnimationListener

open class ScreenCoordinatorLayout(context: Context) : FrameLayout(context) {
    var pendingLayout = false

    fun relayout() {
        requestLayout()
    }

    /** The covered screen's transition starts first, as react-native-screens sends disappear events before appear events. */
    fun push(screen: View) {
        val covered = getChildAt(childCount - 1) as ScreenContainer?
        val entering = ScreenContainer(context).apply { addView(screen) }
        addView(entering)
        if (covered != null) {
            covered.fragment.isResumed = false
            transition(covered, 1f, 0f)
        }
        transition(entering, 0f, 1f)
    }

    private fun transition(container: ScreenContainer, fromAlpha: Float, toAlpha: Float) {
        container.startAnimation(AlphaAnimation(fromAlpha, toAlpha).apply {
            duration = 300
            setAnimationListener(TransitionAnimationListener(container, TransitionAnimationListener.KIND_FRAGMENT))
        })
    }
}
