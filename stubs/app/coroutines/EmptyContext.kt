// Stand-in for Kotlin's EmptyCoroutineContext under the renamed name.
package app.coroutines

object EmptyContext {
    @JvmField
    val instance: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}
