// Stand-in for kotlinx.coroutines' top-level functions under the renamed facade that the files use.
package Xe

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

object B_2 {
    /** awaitAll. */
    @JvmStatic
    suspend fun <T> w(deferreds: Collection<Deferred<T>>): List<T> = deferreds.awaitAll()
}
