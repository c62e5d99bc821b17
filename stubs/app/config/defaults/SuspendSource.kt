// Stand-in for a renamed UI kit state whose suspending calls a coroutine block runs (load, refresh, sync, flush).
package app.config.defaults

interface SuspendSource {
    suspend fun load(): Any?

    suspend fun refresh(): Any?

    suspend fun sync(): Any?

    suspend fun flush(): Any?

    val confirmStateChange: (Any?) -> Any?
        get() = { true }

    var showSpec: app.dispatch.AnimationSpec?
        get() = throw UnsupportedOperationException()
        set(value) = throw UnsupportedOperationException()

    var hideSpec: app.dispatch.AnimationSpec?
        get() = throw UnsupportedOperationException()
        set(value) = throw UnsupportedOperationException()
}

/** The same state under the name the chip actions use. */
typealias w6_2 = SuspendSource
