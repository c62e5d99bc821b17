// Stand-in for kotlin-reflect's error types and Kotlin's no-when-branch-matched exception.
package errors

import types.SimpleType
import types.TypeConstructor

enum class ErrorTypeKind { INTERSECTION_OF_ERROR_TYPES }

class ErrorType(val kind: ErrorTypeKind, val debugMessage: String) : SimpleType(TypeConstructor())

object ErrorUtils {
    /**
     * Joins the arguments, where kotlin-reflect formats them into the kind's message.
     */
    @JvmStatic
    fun createErrorType(kind: ErrorTypeKind, vararg arguments: String): ErrorType = ErrorType(kind, arguments.joinToString())
}

class UnmatchedBranchException(val code: Int) : RuntimeException()
