/*
 * Immutable value pairing a pre-scaling crop rectangle with two child sizes.
 */
package camera

import android.graphics.Rect
import android.util.Size

data class PreferredChildSize(
  val cropRectBeforeScaling: Rect,
  val childSizeToScale: Size,
  val originalSelectedChildSize: Size
)
