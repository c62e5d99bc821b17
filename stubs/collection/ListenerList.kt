// Stand-in for Compose's MutableScatterSet: slots with one metadata byte each (0x80 empty, 0xFE deleted, below 0x80 full), scanned by callers as the real set's are.
package collection

class ListenerList(initialCapacity: Int = 6) : AbstractMutableSet<Any?>() {
    var elements: Array<Any?> = arrayOfNulls(0)
    var metadata: LongArray = LongArray(0)
    private var capacity = 0
    private var count = 0

    init {
        allocate(Integer.highestOneBit(maxOf(initialCapacity, 7)) * 2 - 1)
    }

    private fun allocate(slots: Int) {
        capacity = slots
        elements = arrayOfNulls(slots)
        metadata = LongArray(((slots + 15) and 7.inv()) shr 3) { -0x7f7f7f7f7f7f7f80L }
        setByte(slots, 0xFFL)
    }

    private fun byteAt(i: Int): Long = (metadata[i shr 3] ushr ((i and 7) shl 3)) and 0xFFL

    private fun setByte(i: Int, value: Long) {
        val shift = (i and 7) shl 3
        metadata[i shr 3] = (metadata[i shr 3] and (0xFFL shl shift).inv()) or (value shl shift)
    }

    private fun indexOf(element: Any?): Int = (0 until capacity).firstOrNull { byteAt(it) < 0x80L && elements[it] == element } ?: -1

    override val size: Int get() = count

    override fun add(element: Any?): Boolean {
        if (indexOf(element) >= 0) return false
        // This takes the first empty or deleted slot by a linear scan, and indexOf also scans
        // linearly. MutableScatterSet instead probes from the element's hash, so slot order here
        // follows insertion.
        var slot = (0 until capacity).firstOrNull { byteAt(it) >= 0x80L }
        if (slot == null) {
            val old = toList()
            allocate(capacity * 2 + 1)
            count = 0
            old.forEach { add(it) }
            slot = count
        }
        setByte(slot, 0L)
        elements[slot] = element
        count++
        return true
    }

    fun insert(element: Any?) {
        add(element)
    }

    override fun remove(element: Any?): Boolean {
        val slot = indexOf(element)
        if (slot < 0) return false
        removeAt(slot)
        return true
    }

    private fun removeAt(slot: Int) {
        setByte(slot, 0xFEL)
        elements[slot] = null
        count--
    }

    override fun iterator(): MutableIterator<Any?> = object : MutableIterator<Any?> {
        private val full = (0 until capacity).filter { byteAt(it) < 0x80L }
        private var next = 0

        override fun hasNext() = next < full.size

        override fun next(): Any? = elements[full[next++]]

        override fun remove() = removeAt(full[next - 1])
    }
}
