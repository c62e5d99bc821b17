// Stand-in for Guava's Ints.toArray.
package primitives

object IntArrays {
    @JvmStatic
    fun toArray(values: Collection<*>): IntArray = IntArray(values.size).also { out ->
        values.forEachIndexed { i, v -> out[i] = (v as Number).toInt() }
    }
}
