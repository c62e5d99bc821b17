package app.ui.descriptors

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.window.SplashScreenView
import come.ence.world.MainActivity
import compat.InsetsCompat
import app.compose.ContentScope
import splash.SplashScreenController
import state.ClickHandler

/**
 * The kind value picks the behaviour: 0 tracks the child count of a ContentScope container,
 * anything else watches for a SplashScreenView.
 */
class ChildHierarchyListener(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val context: Any?) : ViewGroup.OnHierarchyChangeListener {
  override fun onChildViewAdded(parent: View?, child: View?) {
    // Kind 0 reports the container's child count; any other kind waits for the splash screen view.
    when (kind) {
      // Both adds and removals push the current count, so the handler always sees the count after
      // the change.
      0 -> (target as ClickHandler).update((context as ContentScope).container.childCount)
      else -> if (child is SplashScreenView) {
        target as SplashScreenController
        val insets = InsetsCompat.newBuilder().build()
        val rect = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
        // True when the root view replaces the generated insets or reports a non-empty rect.
        target.decorFitsWindowInsets = insets !== child.rootView.computeSystemWindowInsets(insets, rect) || !rect.isEmpty
        ((context as MainActivity).window.decorView as ViewGroup).setOnHierarchyChangeListener(null as ViewGroup.OnHierarchyChangeListener?)
      }
    }
  }

  private fun onChildChanged(parent: View?, child: View?) {
  }

  /**
   * Only kind 0 reacts to removals; the splash path ignores them.
   */
  override fun onChildViewRemoved(parent: View?, child: View?) {
    when (kind) {
      0 -> (target as ClickHandler).update((context as ContentScope).container.childCount)
    }
  }
}
