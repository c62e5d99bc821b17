// Stand-in for Kotlin's NoWhenBranchMatchedException.
package errors

class UnexpectedStateException(code: Int) : RuntimeException()
