// Stand-in for Guava's Predicate (renamed).
package m6

interface f_2 {
    fun apply_3(obj: Any?): Boolean
}
