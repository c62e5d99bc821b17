// Stand-in for kotlinx.coroutines' Flow under its renamed name: collect is a.
package bf

interface e_2 {
    suspend fun a(collector: Any?): Any?
}
