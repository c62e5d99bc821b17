// Stand-in for kotlinx.coroutines' CoroutineScope under the renamed name.
package scope

interface TaskScope : kotlinx.coroutines.CoroutineScope
