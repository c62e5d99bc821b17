// Stand-in for Kotlin's ArrayDeque under its renamed name.
package pd

class k_2 : java.util.LinkedList<Any?>()
