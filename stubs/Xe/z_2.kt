// Stand-in for kotlinx.coroutines' CoroutineScope under its renamed name.
package Xe

import kotlin.coroutines.CoroutineContext

interface z_2 : kotlinx.coroutines.CoroutineScope {
    fun l(): CoroutineContext = coroutineContext
}

class ScopeRef(override val coroutineContext: CoroutineContext) : z_2
