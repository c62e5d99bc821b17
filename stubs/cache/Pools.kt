// Stand-in for a keyed store and a fixed-size pool.
package cache

class Store {
    val entries: MutableMap<Any?, Any?> = LinkedHashMap()
}

class SizedPool(val maxSize: Int) {
    val items: ArrayDeque<Any?> = ArrayDeque()
}
