// Stand-in for a one-argument mapping function.
package functions

fun interface ValueMapper {
    fun apply(value: Any?): Any?
}
