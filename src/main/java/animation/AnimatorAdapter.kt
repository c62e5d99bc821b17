/*
 * Routes Animator callbacks to different targets, with the numeric kind choosing both the branch
 * and the type that target is cast to. Start, end and cancel each switch on kind independently.
 * Start and cancel fall back to the superclass's empty methods for kinds they don't handle. End
 * has a catch-all branch for bottom sheets. Kinds 3 and 5 act at both ends of an animation: kind 3
 * sets the controller active on start and clears it on end or cancel, and kind 5 notifies sheet
 * listeners on start and applies tints on end.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.appcompat.widget.ActionBarOverlayLayout
import callbacks.Listener
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.behavior.HideViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import helpers.Helper
import motion.Behavior
import sheet.SheetView
import ui.Controller

/**
 * A target that does not match the type its kind expects fails with ClassCastException only when
 * the callback fires, not at construction.
 */
class AnimatorAdapter(
  @JvmField val kind: Int,
  @JvmField val target: Any?
) : AnimatorListenerAdapter() {
  /**
   * Android's Animator.cancel() also delivers onAnimationEnd afterwards, so kind 3 also reaches
   * the end branch's refresh and kind 6 clears the same fields twice.
   */
  override fun onAnimationCancel(animation: Animator) {
    when (kind) {
      3 -> (target as Controller).active = false
      6 -> {
        val overlay = target as ActionBarOverlayLayout
        overlay.G0 = null
        overlay.t0 = false
      }

      else -> super.onAnimationCancel(animation)
    }
  }

  override fun onAnimationEnd(animation: Animator) {
    when (kind) {
      0 -> {
        val holder = target as TranslationHolder
        // Both the view's own translation and the holder's translated value are reset, so they
        // agree at zero.
        holder.view.translationY = 0f
        holder.translate(0f)
      }

      1 -> {
        val behavior = target as SideSheetBehavior<*>
        // 5 = hidden
        behavior.x(5)
        // The reference and its referent are checked before the cast to View, so a missing or
        // cleared reference skips requestLayout.
        val reference = behavior.p_3
        if (reference != null && reference.get() != null) {
          (behavior.p_3.get() as View).requestLayout()
        }
      }

      2 -> {
        val behavior = target as Behavior
        // prepare() runs before the animator is started.
        behavior.prepare()
        behavior.animator.start()
      }

      3 -> {
        val controller = target as Controller
        controller.active = false
        controller.animation().refresh()
      }

      4 -> {
        (target as Helper).finish()
        // Detaching here means this adapter does not call finish() again if the same Animator is
        // run later.
        animation.removeListener(this)
      }

      5 -> {
        val sheet = target as SheetView
        // Iterating a copy lets listeners change sheet.listeners during the loop without a
        // ConcurrentModificationException. A null entry throws at the !! below.
        val listeners = ArrayList<Listener?>(sheet.listeners)
        for (i in listeners.indices) {
          val listener = listeners.get(i)
          val tint = listener!!.owner.backgroundTint
          // Listeners with a tint each apply it in order, so the last wins. For example, if A has
          // no tint and B's is red, the sheet ends red.
          if (tint != null) {
            sheet.setTintList(tint)
          }
        }
      }

      6 -> {
        val overlay = target as ActionBarOverlayLayout
        overlay.G0 = null
        overlay.t0 = false
      }

      7 -> (target as HideBottomViewOnScrollBehavior<*>).k = null
      8 -> (target as HideViewOnScrollBehavior<*>).k = null
      else -> {
        // Every kind outside 0–8 ends here, including unexpected values.
        val behavior = target as BottomSheetBehavior<*>
        // 5 = hidden
        behavior.P(5)
        val reference = behavior.W
        if (reference != null && reference.get() != null) {
          (behavior.W.get() as View).requestLayout()
        }
      }
    }
  }

  override fun onAnimationStart(animation: Animator) {
    when (kind) {
      3 -> {
        val controller = target as Controller
        // active is set before refresh() so the refresh already sees the running state.
        controller.active = true
        controller.refresh()
      }

      5 -> {
        val sheet = target as SheetView
        val listeners = ArrayList<Listener?>(sheet.listeners)
        for (i in listeners.indices) {
          listeners.get(i)!!.onStart(sheet)
        }
      }

      else -> super.onAnimationStart(animation)
    }
  }
}
