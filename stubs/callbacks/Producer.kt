// Stand-in for Kotlin's Function0 under the renamed name that the draw lambdas take.
package callbacks

fun interface Producer {
    fun invoke(): Any?
}
