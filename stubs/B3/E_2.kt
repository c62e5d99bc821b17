// Stand-in for Kotlin's NoWhenBranchMatchedException under its renamed name.
package B3

class E_2(@JvmField val kind: Int) : RuntimeException()
