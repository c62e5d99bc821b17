// Stand-in for a one-value transform function.
package transform

interface Transform {
    fun apply(o: Any?): Any?
}
