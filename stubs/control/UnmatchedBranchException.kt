// Stand-in for Kotlin's NoWhenBranchMatchedException (merged).
package control

class UnmatchedBranchException(val kind: Int) : RuntimeException()
