// Stand-in for Guava's ImmutableList builder and copyOf.
package app.collect

/**
 * Null items are kept here and by copyOf, whereas Guava's ImmutableList throws
 * NullPointerException.
 */
class FutureBuilder {
    private val items = ArrayList<Any?>()

    fun add(item: Any?): FutureBuilder = apply { items.add(item) }

    fun build(): List<Any?> = java.util.Collections.unmodifiableList(ArrayList(items))
}

object Futures {
    @JvmStatic
    fun copyOf(items: List<Any?>): List<Any?> = java.util.Collections.unmodifiableList(ArrayList(items))
}
