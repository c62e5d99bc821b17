// Stand-in for a library's state merge with a set of keys.
package app.collections

object AccessUtils {
    @JvmStatic
    fun combine(state: Any?, keys: Set<*>): Any? = throw UnsupportedOperationException()
}
