// Stand-in for Glide's ArrayPool: hands out plain byte arrays.
package app.pool

open class ArrayPool {
    /**
     * Always a new array of exactly this size, and put keeps nothing, whereas Glide's pool reuses
     * arrays put into it and may return a longer one.
     */
    open fun get(size: Int): ByteArray = ByteArray(size)

    open fun put(array: ByteArray) {}
}
