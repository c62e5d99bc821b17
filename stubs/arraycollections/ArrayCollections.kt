// Stand-in for AndroidX Collection's SimpleArrayMap and LongSparseArray as RecyclerView's ViewInfoStore reads them.
package arraycollections

object ContainerHelpers {
    @JvmField val DELETED = Any()
}

class SimpleArrayMap(capacity: Int) {
    private val keys = ArrayList<Any?>()
    private val vals = ArrayList<Any?>()

    fun indexOfKey(key: Any?): Int = keys.indexOf(key)
    fun get(key: Any?): Any? = indexOfKey(key).let { if (it >= 0) vals[it] else null }
    fun valueAt(index: Int): Any? = vals[index]
    fun put(key: Any?, value: Any?): Any? {
        val i = indexOfKey(key)
        if (i >= 0) return vals.set(i, value)
        keys.add(key); vals.add(value); return null
    }
    fun removeAt(index: Int): Any? { keys.removeAt(index); return vals.removeAt(index) }
    fun remove(key: Any?): Any? = indexOfKey(key).let { if (it >= 0) removeAt(it) else null }
}

class LongSparseArray(unused: Any?) {
    @JvmField var values: Array<Any?> = arrayOfNulls(10)
    @JvmField var garbage = false
    private var count = 0

    /**
     * count never changes, so this is always 0; AndroidX's LongSparseArray counts its entries and
     * first compacts deleted ones.
     */
    fun size(): Int = count
    fun valueAt(index: Int): Any? = values[index]
}
