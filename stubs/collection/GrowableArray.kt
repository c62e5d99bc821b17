// Stand-in for Compose's MutableVector as a generic growable array.
package collection

class GrowableArray<T> {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size: Int = 0

    fun add(element: T) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
    }

    @Suppress("UNCHECKED_CAST")
    fun get(index: Int): T = content[index] as T

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}
