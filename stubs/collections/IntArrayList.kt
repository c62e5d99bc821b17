// Stand-in for androidx.collection's MutableIntList, as the snapshot id heap uses it.
package collections

class IntArrayList {
    private var values = IntArray(8)
    var size: Int = 0
        private set

    fun get(index: Int): Int {
        if (index >= size) throw IndexOutOfBoundsException("$index")
        return values[index]
    }

    fun set(index: Int, value: Int) {
        if (index >= size) throw IndexOutOfBoundsException("$index")
        values[index] = value
    }

    fun add(value: Int) {
        if (size == values.size) values = values.copyOf(size * 2)
        values[size++] = value
    }

    fun takeLast(): Int = get(size - 1)

    fun setSize(newSize: Int) {
        size = newSize
    }
}
