// Stand-in for Guava's Function as a future transform uses it.
package functions

interface Transform {
    fun apply(input: Any?): Any?
}
