// Stand-in for a suspend predicate (Function2 of value and continuation) under a renamed name.
package predicates

fun interface SuspendPredicate {
    suspend fun invoke(value: Any?): Any?
}
