// Stand-in for Kotlin's Function1 under a second renamed name.
package E0

fun interface a_2 {
    fun invoke(obj: Any?): Any?
}
