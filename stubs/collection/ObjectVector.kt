// Stand-in for androidx.collection's ObjectList/MutableVector: a growable array with its size.
package collection

class ObjectVector(size: Int, content: Array<out Any?>) {
    var size = size
        private set
    var content: Array<Any?> = Array(content.size) { content[it] }
        private set

    fun add(element: Any?) {
        if (size == content.size) content = content.copyOf(maxOf(16, size * 2))
        content[size++] = element
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}
