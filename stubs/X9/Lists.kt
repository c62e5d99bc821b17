// Stand-in for Guava's ImmutableList (C0_2) and its builder (P_2.q()), renamed.
package X9

class C0_2(@JvmField val items: List<Any?>)

class ListBuilder {
    private val items = ArrayList<Any?>()

    fun c(item: Any?): ListBuilder {
        items.add(item)
        return this
    }

    fun f(): C0_2 = C0_2(items.toList())
}

object P_2 {
    @JvmStatic
    fun q(): ListBuilder = ListBuilder()
}
