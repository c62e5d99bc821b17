// Stand-in for expo-camera's coded picture errors.
package app.cameraerror

import expo.modules.kotlin.exception.CodedException

open class PictureException(code: String, message: String?, cause: Throwable? = null) : CodedException(code, message, cause)
