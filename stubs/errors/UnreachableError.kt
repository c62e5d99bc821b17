// Stand-in for Kotlin's KotlinNothingValueException (renamed): a body that must not return did.
package errors

class UnreachableError(@JvmField val kind: Int) : RuntimeException()
