// Stand-in for Expo's CodedException(message, cause), whose code comes from the class name.
package app.coded

class CodedException(message: String, cause: Throwable?) :
    expo.modules.kotlin.exception.CodedException("ERR_CODED", message, cause)
