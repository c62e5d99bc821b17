// Stand-in for Kotlin's MutableList.removeFirst.
package listutil

object ListOps {
    /**
     * An empty list throws IndexOutOfBoundsException here, where Kotlin's removeFirst throws
     * NoSuchElementException.
     */
    @JvmStatic
    fun removeFirst(list: MutableList<*>): Any? = list.removeAt(0)
}
