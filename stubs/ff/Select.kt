// Stand-in for kotlinx.coroutines' SelectImplementation under renamed names; not run here.
package ff

import kotlin.coroutines.CoroutineContext

class a_2

/**
 * Every method here throws UnsupportedOperationException, where kotlinx.coroutines' select
 * registers clauses and awaits one.
 */
class c_2(@JvmField val context: CoroutineContext) {
    fun f(clause: Any?, block: Any?): Unit = throw UnsupportedOperationException()

    suspend fun c(): Any? = throw UnsupportedOperationException()

    suspend fun d(): Any? = throw UnsupportedOperationException()

    interface State {
        fun get(select: Any?): Any?
    }

    companion object {
        @JvmField
        val m0: State = object : State {
            override fun get(select: Any?): Any? = throw UnsupportedOperationException()
        }
    }
}
