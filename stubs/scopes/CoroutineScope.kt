// Stand-in for kotlinx.coroutines' CoroutineScope under the renamed package that the files use.
package scopes

interface CoroutineScope : kotlinx.coroutines.CoroutineScope
