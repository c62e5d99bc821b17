// Stand-in for Kotlin's Function0 under a renamed name.
package k1

fun interface Z {
    fun invoke(): Any?
}
