// Stand-in name for kotlinx.coroutines' CoroutineScope.
package coroutinescope

typealias TaskScope = kotlinx.coroutines.CoroutineScope
