// Stand-in for CameraX camera-pipe's session, requests, the capture-request processor and its coroutine blocks under renamed names; none runs here.
package B

import java.util.Queue

enum class i1_2 { SESSION_CONFIG }

class b_2

class o0_2 {
    fun j(parameters: Map<*, *>, config: R.V_2): Any? = throw UnsupportedOperationException()

    fun h(request: b_2, parameters: Map<*, *>): Any? = throw UnsupportedOperationException()

    companion object {
        @JvmStatic
        fun n(session: o0_2): o0_2 = session
    }
}

class U0_2(@JvmField val d: Completion) {
    interface Completion {
        fun o0(error: Any?)
    }
}

class Y0_2(@JvmField val c: Lock, @JvmField val e: Queue<Any?>) {
    interface Lock {
        suspend fun d()

        fun f(owner: Any?)
    }
}

class k0_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = throw UnsupportedOperationException()
}

class a0_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = throw UnsupportedOperationException()
}

class R0_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = throw UnsupportedOperationException()
}
