// Stand-in for Kotlin's lazy(initializer).
package lazies

object Lazies {
    @JvmStatic
    fun create(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
}
