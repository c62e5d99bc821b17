// Stand-in name for Kotlin's CoroutineContext.
package coroutinecontext

typealias ExecContext = kotlin.coroutines.CoroutineContext
