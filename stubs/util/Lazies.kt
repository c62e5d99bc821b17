// Stand-in for Kotlin's lazy(initializer).
package util

object Lazies {
    @JvmStatic
    fun of(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
}
