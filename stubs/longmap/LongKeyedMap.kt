// Stand-in for Compose's LongSparseArray: values keyed by long.
package longmap

class LongKeyedMap(capacity: Int?) {
    private val values = LinkedHashMap<Long, Any?>()

    fun get(key: Long): Any? = values[key]

    fun put(key: Long, value: Any?) {
        values[key] = value
    }

    fun remove(key: Long) {
        values.remove(key)
    }

    fun size(): Int = values.size
}
