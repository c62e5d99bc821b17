// Stand-in for a holder of a coroutine scope.
package app.scope

class ScopeWrapper(@JvmField val scope: kotlinx.coroutines.CoroutineScope)
