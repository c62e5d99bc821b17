package app.imagepicker

/**
 * Lightweight container for extra file information.
 */
data class AdditionalFileData(
  val fileName: String?,
  val fileSize: Long?
)
