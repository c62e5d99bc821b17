/*
 * Pairs the picked URIs, any of which may be null, with the options used for the pick.
 */
package app.imagepicker

import android.net.Uri
import expo.modules.imagepicker.ImagePickerOptions

data class PendingMediaPickingResult(
  val data: List<Uri?>,
  val options: ImagePickerOptions
)
