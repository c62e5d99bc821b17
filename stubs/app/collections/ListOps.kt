// Stand-in for Kotlin's list helpers (lastOrNull, first, drop, plus) under a renamed name.
package app.collections

object ListOps {
    @JvmStatic
    fun peekOrNull(list: List<*>): Any? = list.lastOrNull()

    @JvmStatic
    fun first(list: List<*>): Any? = list.first()

    @JvmStatic
    fun drop(list: List<*>, n: Int): List<*> = list.drop(n)

    @JvmStatic
    fun concat(a: List<*>, b: List<*>): List<Any?> = a + b
}
