/*
 * Runs one of several attach/detach behaviours, chosen by the integer kind fixed at construction.
 * Both callbacks switch on kind and cast payload and target to the type that branch expects. Kind
 * 0 syncs layout state and finishes pending transitions on each attach. Kind 2 acts once on
 * attach, storing the installed flags in the shared reference. Kinds 1 and 3 act once on detach,
 * releasing their payload. Any other kind only unregisters itself on attach.
 */
package app.view.attach

import android.view.View
import android.view.ViewGroup
import expo.modules.image.ExpoImageViewWrapper
import failure.FailureHandler
import holder.ViewHolderRef
import viewhost.LayoutBoundsFlags
import viewhost.ViewOwnerHost

/** Attach-state listener whose behaviour is selected by [kind]. */
class AttachStateListener : View.OnAttachStateChangeListener {
    /**
     * Values 0 to 3 select a branch; any other value takes the else branches.
     */
    @JvmField
    val kind: Int
    @JvmField
    val payload: Any?
    @JvmField
    val target: Any?

    constructor(kind: Int, view: View?, payload: Any?) {
        this.kind = kind
        this.payload = payload
        // The view becomes the target, so for these kinds the target is a View.
        this.target = view
    }

    // Note the argument order: the payload comes before the target here.
    constructor(kind: Int, payload: Any?, target: Any?) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    private fun releaseView(view: View) {
    }

    private fun bindView(view: View) {
    }

    private fun attachView(view: View) {
    }

    private fun detachView(view: View) {
    }

    private fun resetView(view: View) {
    }

    override fun onViewAttachedToWindow(view: View) {
        when (this.kind) {
            0 -> {
                var layoutState: LayoutState = this.target as LayoutState
                var widget: WidgetType = layoutState.widget
                // The state is synced before the transitions on the widget's parent are completed.
                layoutState.syncState()
                val parent: android.view.ViewParent = widget.view.getParent()
                TransitionRunner.obtain(parent as ViewGroup, (payload as TransitionConfig).manager).completeAll()
            }
            1 -> {
            }
            2 -> {
                val viewOwnerHost = this.target as ViewOwnerHost
                val lifecycleOwner: androidx.lifecycle.u_2 = androidx.lifecycle.O_2.e(viewOwnerHost) ?: FailureHandler.fail("View tree for " + viewOwnerHost + " has no ViewTreeLifecycleOwner")
                (payload as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = LayoutBoundsFlags.install(viewOwnerHost, lifecycleOwner.g())
                // The result is written into the caller's reference before unregistering, so the
                // install happens only on the first attach.
                viewOwnerHost.removeOnAttachStateChangeListener(this)
            }
            3 -> {
            }
            else -> {
                (this.target as View).removeOnAttachStateChangeListener(this)
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (this.kind) {
            // Kind 0 stays registered here, so its attach work repeats on every attach.
            0 -> return
            // The listener unregisters before disposing, so a later detach cannot release the
            // wrapper a second time.
            1 -> {
                (this.target as View).removeOnAttachStateChangeListener(this)
                (payload as ExpoImageViewWrapper).onViewDestroys()
            }
            // Kind 3 follows the same pattern as kind 1, but disposes the holder reference
            // instead.
            3 -> {
                (this.target as View).removeOnAttachStateChangeListener(this)
                (payload as ViewHolderRef).dispose()
            }
            else -> return
        }
    }
}
