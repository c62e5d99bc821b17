// Stand-in for a renamed semantics callback; not run here.
package y0

fun interface n_2 {
    fun a(value: Any?): Any?
}
