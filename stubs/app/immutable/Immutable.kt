// Stand-in for Guava's ImmutableList (FrozenList, with its array-backed form) and Iterables helpers.
package app.immutable

/**
 * Accepts null elements, unlike Guava's ImmutableList, whose of and copyOf throw
 * NullPointerException on a null.
 */
open class FrozenList(items: Collection<Any?>) : AbstractList<Any?>() {
    private val items = ArrayList(items)

    override val size: Int get() = items.size

    override fun get(index: Int): Any? = items[index]

    companion object {
        @JvmStatic
        fun of(item: Any?): FrozenList = FrozenList(listOf(item))

        @JvmStatic
        fun copyOf(items: Collection<Any?>): FrozenList = FrozenList(items)
    }
}

class ArrayFrozenList(items: Collection<Any?>) : FrozenList(items) {
    companion object {
        @JvmField
        val EMPTY = ArrayFrozenList(emptyList())
    }
}

object IterableUtil {
    @JvmStatic
    fun firstOrDefault(items: Iterable<*>, default: Any?): Any? = items.firstOrNull() ?: default

    @JvmStatic
    fun last(items: List<*>): Any? = items.last()
}
