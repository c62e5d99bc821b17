// Stand-in for Compose runtime's MutableVector: a growable array with public content and size.
package vectors

@Suppress("UNCHECKED_CAST")
class MutableVector(@JvmField var size: Int, content: Array<out Any?>) {
    @JvmField var content: Array<Any?> = content as Array<Any?>

    fun add(element: Any?): Boolean {
        if (size == content.size) content = content.copyOf(maxOf(1, size * 2))
        content[size++] = element
        return true
    }

    fun removeAt(index: Int): Any? {
        val removed = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return removed
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}
