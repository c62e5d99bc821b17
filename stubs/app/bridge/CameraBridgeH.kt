// Stand-in for CameraX camera-pipe and Compose text-field pieces that the bridge suspend lambdas use.
package app.bridge

class StateBox<T>(@JvmField var value: T)

typealias AppLog = app.logging.AppLog

fun interface TextSink {
    fun update(text: CharSequence, selection: Long)
}

interface CameraGraphSession {
    val graphContext: GraphContext

    interface GraphContext {
        fun graph(): Graph
    }

    interface Graph {
        suspend fun acquireSession(): Session
    }

    interface Session : AutoCloseable {
        fun setTorchOn(): Any?
    }

    companion object {
        @JvmField
        val canceledResult: Any = Any()
    }
}

interface RequestProcessor {
    val pendingRequests: PendingRequests

    companion object {
        operator fun invoke(graphContext: Any?, graphState: Any?): RequestProcessor = throw UnsupportedOperationException()
    }

    interface PendingRequests {
        suspend fun awaitCompletion()
    }
}

interface ConfigHolder {
    suspend fun awaitInput()
    val textSink: TextSink?
    var isSynced: Boolean

    fun pendingTextOrNull(): Pair<CharSequence, Long>?

    companion object {
        @JvmStatic
        fun pendingText(holder: ConfigHolder): Pair<CharSequence, Long>? = holder.pendingTextOrNull()
    }
}
