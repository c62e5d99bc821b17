// Stand-in for Kotlin's Function2 and Function3 under renamed names (a and l invoke them; m carries both arities).
package Cd

interface m {
    fun a(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException()

    fun a(p1: Any?, p2: Any?, p3: Any?): Any? = throw UnsupportedOperationException()
}

fun interface n_2 {
    fun l(p1: Any?, p2: Any?, p3: Any?): Any?
}
