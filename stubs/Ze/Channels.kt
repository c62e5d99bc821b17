// Stand-in for kotlinx.coroutines' channels under renamed names (send channel, closed result, ChannelResult); not run here.
package Ze

interface g_2 {
    fun s(element: Any?): Any?

    fun o(): Any?
}

class m

interface v_2 {
    suspend fun i(element: Any?): Any?
}

class l(@JvmField val cause: Throwable?)

class n_2(@JvmField val holder: Any?)
