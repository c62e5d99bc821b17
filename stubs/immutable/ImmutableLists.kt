// Stand-in for OkHttp's immutableListOf.
package immutable

object ImmutableLists {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> of(vararg elements: T?): List<T> = java.util.Collections.unmodifiableList(elements.toList() as List<T>)
}
