// Stand-in for Kotlin's mapCapacity and collectionSizeOrDefault.
package app.collections

object MapSizes {
    /**
     * Kotlin's mapCapacity gives n / 0.75 + 1 for n from 3 upward, e.g. 5 for 3, where this gives
     * 4.
     */
    @JvmStatic
    fun capacityFor(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else expectedSize + expectedSize / 3
}

object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
