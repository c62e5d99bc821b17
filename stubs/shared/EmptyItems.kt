// Stand-in for Kotlin's EmptyList.
package shared

class EmptyItems private constructor() : AbstractList<Any?>() {
    override val size: Int get() = 0

    override fun get(index: Int): Any? = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")

    companion object {
        @JvmField
        val INSTANCE = EmptyItems()
    }
}

class EventSource(@JvmField val index: Int, @JvmField val info: Any?)
