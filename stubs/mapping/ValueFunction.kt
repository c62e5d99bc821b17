// Stand-in for Guava's Function and a selection predicate.
package mapping

interface ValueFunction {
    fun apply(input: Any?): Any?
}
