// Stand-in for Kotlin's first()/last() on lists.
package listutil

object ListExtensions {
    @JvmStatic
    fun first(list: List<*>): Any? = list.first()

    @JvmStatic
    fun last(list: List<*>): Any? = list.last()
}
