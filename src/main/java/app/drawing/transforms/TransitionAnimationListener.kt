/*
 * Handles view animation callbacks for three kinds of container, chosen by kind: 0 treats
 * container as a ScreenContainer, 1 as a SwipeRefreshContainer, and any other value as an
 * AnimatedModule. Only screens react to animation start, every kind reacts to animation end, and
 * repeats are ignored. Each handler casts container to its own type, so kind and container must
 * match or the cast throws.
 */
package app.drawing.transforms

import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import com.facebook.react.uimanager.J_2
import com.facebook.react.views.swiperefresh.SwipeRefreshLayoutManager
import progress.ProgressBinding
import refresh.AnimatedModule
import refresh.ModuleAnimation
import screens.ScreenCoordinatorLayout
import app.camera.SheetHost
import swipe.SwipeRefreshContainer

class TransitionAnimationListener(val container: ViewGroup?, val kind: Int) : AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        when (kind) {
            KIND_FRAGMENT -> onScreenAnimationStart(animation)
            else -> {}
        }
    }

    override fun onAnimationEnd(animation: Animation?) {
        when (kind) {
            KIND_FRAGMENT -> onScreenAnimationEnd(animation)
            // Any kind other than 0 or 1 falls through to the scale handler.
            KIND_SWIPE_REFRESH -> onRefreshAnimationEnd(animation)
            else -> onScaleAnimationEnd(animation)
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {}

    private fun onScreenAnimationStart(animation: Animation?) {
        // Throws if container is null or is not a ScreenContainer.
        val fragmentContainer = container as ScreenContainer
        val fragment = fragmentContainer.fragment
        fragment.setTransitioning(false)
    }

    private fun onScreenAnimationEnd(animation: Animation?) {
        val container = container as ScreenContainer
        // Unblock finalization and mark it as pending instead
        if (container.blockFrameworkTransitionFinalization) {
            container.blockFrameworkTransitionFinalization = false
            container.needsTransitionFinalization = true
        }

        val fragment = container.fragment
        fragment.setTransitioning(true)
        val parent = fragment.view?.parent
        if (parent is ScreenCoordinatorLayout) {
            val coordinatorLayout = fragment.coordinatorLayout
            // Relayout is skipped when the parent already has a layout pending.
            if (!parent.pendingLayout)
                parent.relayout()

            if (coordinatorLayout.needsTransitionFinalization) {
                // Throws IllegalStateException with this message if the layout still blocks
                // finalization when it needs finalizing.
                check(!coordinatorLayout.blockFrameworkTransitionFinalization) { "[RNScreens] Attempt to finalize transition on view that blocks the action!" }
                parent.endViewTransition(coordinatorLayout)
            }
        }

        val host = fragment.sheetHost()
        if (host.needsDispatch) {
            // The flag is cleared before dispatching, so a later end callback dispatches again
            // only if the flag is set anew.
            host.needsDispatch = false
            SheetHost.dispatchPending(host)
        }
        container.needsTransitionFinalization = false
    }

    private fun onRefreshAnimationEnd(animation: Animation?) {
        val container = container as SwipeRefreshContainer
        if (container.refreshing) {
            // Android alpha runs from 0 to 255, so 255 shows the progress indicator fully opaque
            // before it starts.
            container.progressAnimator.alpha = 255
            container.progressAnimator.start()

            if (container.notifyOnEnd) {
                val listener = container.progressListener
                if (listener != null) {
                    // The listener must be a ProgressBinding whose first and second are J_2 and
                    // SwipeRefreshContainer, or these casts throw.
                    val binding = listener as ProgressBinding
                    SwipeRefreshLayoutManager.a(binding.first as J_2, binding.second as SwipeRefreshContainer)
                }
            }
            container.lastTop = container.contentView.top
        } else {
            // When not refreshing, the container is reset instead.
            container.reset()
        }
    }

    private fun onScaleAnimationEnd(animation: Animation?) {
        val container = container as AnimatedModule
        // Replaces the module animation with a new 150 ms one and clears the content view's
        // current animation before starting it.
        container.moduleAnimation = ModuleAnimation(container, 1)
        container.moduleAnimation.duration = 150
        container.contentView.currentAnimation = null
        container.contentView.clearAnimation()
        container.contentView.startAnimation(container.moduleAnimation)
    }

    companion object {
        const val KIND_FRAGMENT: Int = 0
        const val KIND_SWIPE_REFRESH: Int = 1
    }
}
