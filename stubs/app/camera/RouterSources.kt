// Stand-in for the sources the router reads: a use case's config source, a pending callback, and a view event's latest state.
package app.camera

class ConfigSource

class PendingCallback(private val block: () -> Unit = {}) : Runnable {
    override fun run() = block()
}

class StateSource(private val latest: Latest) {
    class Latest(@JvmField val payload: Any?)

    fun latest(): Latest = latest
}
