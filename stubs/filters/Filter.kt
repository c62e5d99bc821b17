// Stand-in for a library's predicate.
package filters

interface Filter {
    fun test(value: Any?): Boolean
}
