/*
 * Turns the window insets into margins on the view they are dispatched to, which requires that
 * view's layout params to be MarginLayoutParams or the cast fails.
 */
package app.imagepicker

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class CropInsetsListener : OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    // System bars together with the display cutout
    val systemBarsInsets = insets.getInsets(647)
    (v.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
      systemBarsInsets.left,
      systemBarsInsets.top,
      systemBarsInsets.right,
      systemBarsInsets.bottom
    )
    // Reassigning the same params makes the view request a layout, so the new margins take effect.
    v.layoutParams = v.layoutParams
    return insets
  }
}
