// Stand-in for Expo's UnexpectedException: any non-coded error, under the code ERR_UNEXPECTED.
package expo.modules.kotlin.exception

class UnexpectedException(cause: Throwable) : CodedException("ERR_UNEXPECTED", cause.toString(), cause)
