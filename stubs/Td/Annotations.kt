// Stand-in for kotlin-reflect's Annotations and its empty instance.
package Td

interface h_2 {
    fun isEmpty(): Boolean
}

object g_2 {
    @JvmField val a: h_2 = object : h_2 {
        override fun isEmpty(): Boolean = true
    }
}
