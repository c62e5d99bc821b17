// Stand-in for kotlinx.coroutines' withContext(Dispatchers.IO) under the name the files use.
package coroutines

suspend fun withScope(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, block)
