// Stand-in for AndroidX's Pools: a pool and the simple array-backed pool.
package pools

interface Pool {
    fun acquire(): Any?
    fun release(o: Any?): Boolean
}

class SimplePool(maxPoolSize: Int) : Pool {
    private val items = arrayOfNulls<Any>(maxPoolSize)
    private var size = 0

    override fun acquire(): Any? {
        if (size == 0) return null
        val item = items[--size]
        items[size] = null
        return item
    }

    override fun release(o: Any?): Boolean {
        for (i in 0 until size) check(items[i] !== o) { "Already in the pool!" }
        if (size < items.size) {
            items[size++] = o
            return true
        }
        return false
    }
}
