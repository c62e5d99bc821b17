// Stand-in for Kotlin's Function3 under the renamed name the merged lambdas implement.
package callbacks

interface TriFunction {
    fun apply(p1: Any?, p2: Any?, p3: Any?): Any?
}
