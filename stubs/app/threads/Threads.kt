// Stand-in for Compose's SnapshotThreadLocal internals: thread ids, the main thread's id and an id-sorted map.
package app.threads

object MainThread {
    @JvmField
    var id: Long = android.os.Looper.getMainLooper().thread.id
}

class ThreadMap(@JvmField val keys: LongArray, @JvmField val values: Array<Any?>) {
    fun find(id: Long): Int = java.util.Arrays.binarySearch(keys, id).let { if (it >= 0) it else -1 }

    fun newWith(id: Long, value: Any?): ThreadMap {
        val index = -(java.util.Arrays.binarySearch(keys, id) + 1)
        val k = LongArray(keys.size + 1)
        val v = arrayOfNulls<Any?>(values.size + 1)
        System.arraycopy(keys, 0, k, 0, index)
        System.arraycopy(values, 0, v, 0, index)
        k[index] = id
        v[index] = value
        System.arraycopy(keys, index, k, index + 1, keys.size - index)
        System.arraycopy(values, index, v, index + 1, values.size - index)
        return ThreadMap(k, v)
    }
}

object ThreadMaps {
    @JvmField
    val emptyMap = ThreadMap(LongArray(0), arrayOfNulls(0))

    @JvmStatic
    fun currentThreadId(): Long = Thread.currentThread().id
}
