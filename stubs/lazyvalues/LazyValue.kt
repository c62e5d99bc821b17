// Stand-in for Kotlin's synchronized lazy: computes its value once on first read.
package lazyvalues

class LazyValue(private val initializer: () -> Any?) {
    val value: Any? by lazy(initializer)
}
