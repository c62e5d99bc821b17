// Stand-in for Fresco's BucketMap: buckets of values by size, linked in least-recently-used order.
package pool

import android.util.SparseArray
import java.util.LinkedList

class BucketEntry(val key: Int) {
    val values: LinkedList<Any?> = LinkedList()
    var prev: BucketEntry? = null
    var next: BucketEntry? = null
}

class BucketMap(val initialCapacity: Int) {
    val buckets: SparseArray<BucketEntry> = SparseArray()
    var head: Any? = null
    var tail: Any? = null

    fun unlink(entry: BucketEntry) {
        val prev = entry.prev
        val next = entry.next
        if (prev != null) prev.next = next
        if (next != null) next.prev = prev
        entry.prev = null
        entry.next = null
        if (entry === head) head = next
        if (entry === tail) tail = prev
    }
}
