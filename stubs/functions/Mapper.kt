// Stand-in for a library's one-argument function.
package functions

interface Mapper {
    fun apply(value: Any?): Any?
}
