// Stand-in for Expo's module exception.
package errors

class ModuleException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
