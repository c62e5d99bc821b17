// Stand-in for Kotlin's Function1 under a renamed name.
package Ue

fun interface j_2 {
    fun invoke(obj: Any?): Any?
}
