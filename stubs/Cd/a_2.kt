// Stand-in for Kotlin's Function0 under its renamed name.
package Cd

fun interface a_2 {
    fun invoke(): Any?
}
