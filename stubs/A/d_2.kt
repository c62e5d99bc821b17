// Stand-in for Guava's ImmutableMap.Builder (renamed): put (L) and build (k).
package A

class d_2(capacity: Int) {
    @JvmField var X: Any? = null
    @JvmField var Y: Any? = null
    private val entries = LinkedHashMap<Any?, Any?>(capacity)

    fun L(key: Any?, value: Any?): d_2 {
        entries[key] = value
        return this
    }

    /**
     * The flag is ignored, so a repeated key keeps its last value, where Guava's buildOrThrow
     * throws on a repeated key.
     */
    fun k(throwIfDuplicateKeys: Boolean): Map<Any?, Any?> = entries.toMap()
}
