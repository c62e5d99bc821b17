// Stand-in for Expo's CodedException: an error with the code that JS receives when a call is rejected.
package expo.modules.kotlin.exception

/**
 * The code is always given here; expo-modules-core's class can also derive it from the class name.
 */
open class CodedException(val code: String, message: String?, cause: Throwable?) : Exception(message, cause)
