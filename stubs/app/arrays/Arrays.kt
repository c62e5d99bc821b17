// Stand-in for AndroidX's ArrayMap (sorted by hash; a missing key gives the complement of its slot) and a growable list.
package app.arrays

class ArrayMap(capacity: Int) {
    @JvmField
    val keyArray = arrayOfNulls<Any?>(capacity)

    @JvmField
    val valueArray = arrayOfNulls<Any?>(capacity)

    /**
     * Scans the slots linearly, comparing keys with equals, and treats the first slot whose key
     * and value are both null as the insertion point; AndroidX's ArrayMap binary-searches sorted
     * key hashes.
     */
    fun indexOf(key: Any?): Int {
        for (i in keyArray.indices) {
            if (keyArray[i] == null && valueArray[i] == null) return i.inv()
            if (keyArray[i] == key) return i
        }
        return keyArray.size.inv()
    }
}

object ArrayUtils {
    @JvmField
    val EMPTY = arrayOfNulls<Any?>(0)
}

class CollisionList(capacity: Int) : ArrayList<Any?>(capacity)
