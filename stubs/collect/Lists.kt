// Stand-in for Guava's ImmutableList and its builder.
package collect

class ReadOnlyList(private val items: List<Any?>) : List<Any?> by items

class ListBuilder {
    private val items = ArrayList<Any?>()

    /**
     * Accepts null, unlike Guava's ImmutableList.Builder, which throws NullPointerException.
     */
    fun add(item: Any?): ListBuilder {
        items.add(item)
        return this
    }

    fun build(): ReadOnlyList = ReadOnlyList(ArrayList(items))
}

object ListFactory {
    @JvmStatic
    fun builder(): ListBuilder = ListBuilder()
}
