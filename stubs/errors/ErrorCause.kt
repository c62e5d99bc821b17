// Stand-in for an HTTP failure cause with a code.
package errors

class ErrorCause(@JvmField val code: Int) : Throwable("error $code")
