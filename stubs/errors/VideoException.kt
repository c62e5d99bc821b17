// Stand-in for expo-video's VideoException (a CodedException).
package errors

import expo.modules.kotlin.exception.CodedException

class VideoException(message: String, cause: Throwable?) : CodedException("ERR_VIDEO", message, cause)
