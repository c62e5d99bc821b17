// Stand-in for kotlinx.coroutines' threadContextElements: the number of elements of a context.
package flowcontext

import kotlin.coroutines.CoroutineContext

object ThreadContexts {
    /**
     * Counts every element, whereas kotlinx.coroutines counts only ThreadContextElement ones and
     * returns the element itself when there is just one.
     */
    @JvmStatic
    fun countElements(context: CoroutineContext): Any = context.fold(0) { count, _ -> count + 1 }
}
