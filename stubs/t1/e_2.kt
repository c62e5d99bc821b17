// Stand-in for Compose runtime's MutableVector.
package t1

class e_2(size: Int, content: Array<*>) {
    private val items = ArrayList<Any?>(content.take(size))
    @JvmField var X: Int = size

    fun d(elements: List<*>, index: Int): Boolean {
        items.addAll(index, elements)
        X = items.size
        return elements.isNotEmpty()
    }

    fun k(index: Int): Any? {
        val item = items.removeAt(index)
        X = items.size
        return item
    }

    /**
     * Returns a fresh copy, unlike MutableVector's content, which is the live backing array.
     */
    val x: Array<Any?> get() = items.toTypedArray()

    fun a(index: Int, element: Any?) {
        items.add(index, element)
        X = items.size
    }

    fun g() {
        items.clear()
        X = 0
    }

    fun b(element: Any?): Boolean {
        items.add(element)
        X = items.size
        return true
    }
}
