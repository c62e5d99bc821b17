// Stand-in for Kotlin's Function3 as a suspend lambda of two arguments implements it (the third is the continuation).
package functions

interface SuspendFunction3 {
    fun invoke(p1: Any?, p2: Any?, p3: Any?): Any?
}
