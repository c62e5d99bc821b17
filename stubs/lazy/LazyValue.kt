// Stand-in for Kotlin's Lazy (renamed): initialized on first read.
package lazy

class LazyValue(initializer: () -> Any?) : Lazy<Any?> by kotlin.lazy(initializer)
