// Stand-in for Kotlin's NoWhenBranchMatchedException (merged).
package errors

class UnhandledCaseException(val kind: Int) : RuntimeException()
