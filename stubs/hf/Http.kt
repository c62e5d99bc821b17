// Stand-in for OkHttp's HttpUrl and Headers.
package hf

class s_2(@JvmField val h: String) {
    override fun toString(): String = h
}

class r_2(private val namesAndValues: List<String>) {
    fun size(): Int = namesAndValues.size / 2
    fun b(index: Int): String = namesAndValues[index * 2]
    fun n(index: Int): String = namesAndValues[index * 2 + 1]
    /**
     * Throws NoSuchElementException for a name that is absent, where OkHttp's Headers.get gives
     * null.
     */
    fun a(name: String): String = n((size() - 1 downTo 0).first { b(it).equals(name, ignoreCase = true) })
}
