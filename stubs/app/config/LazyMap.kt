// Stand-in for a lazily provided map of values.
package app.config

class LazyMap(private val supplier: () -> Any?) {
    fun provider(): Any? = supplier()
}
