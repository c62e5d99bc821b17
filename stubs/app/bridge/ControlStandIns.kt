// Stand-in for CameraX camera-pipe's request control state: the graph session, per-template parameters and their emission.
package app.bridge

import java.io.Closeable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

enum class CaptureTemplate { DEFAULT, REPEATING }

class ParameterState(
    @JvmField val options: Options = Options(CaptureRequestBuilder()),
    @JvmField val values: Map<Any?, Any?> = emptyMap(),
    @JvmField val entries: Set<Any?> = emptySet(),
    @JvmField val template: Any? = null,
) {
    constructor(builder: CaptureRequestBuilder, values: Map<Any?, Any?>, entries: Set<Any?>, template: Any?) :
        this(Options(builder), values, entries, template)

    class Options(builder: CaptureRequestBuilder) {
        @JvmField val config: Map<Any?, Any?> = LinkedHashMap(builder.config)
    }
}

interface CacheHolder {
    val cameraGraph: Graph
    val parameters: MutableMap<CaptureTemplate, ParameterState>

    suspend fun emit(parameters: Map<CaptureTemplate, ParameterState>, extra: Any?): Any?

    interface Graph {
        fun sessionProvider(): SessionProvider
    }

    interface SessionProvider {
        suspend fun acquireSession(): GraphSession
    }

    interface GraphSession : Closeable {
        fun cancelFocus(timeoutMs: Long): Deferred<Any?>
        fun updateMeteringRegions(ae: List<Any?>, af: List<Any?>, awb: List<Any?>): Deferred<Any?>
    }

    companion object {
        @JvmField
        val FALLBACK_RESULT: Deferred<Any?> = CompletableDeferred<Any?>(Unit)

        @JvmStatic
        fun snapshot(parameters: Map<CaptureTemplate, ParameterState>): Map<CaptureTemplate, ParameterState> = LinkedHashMap(parameters)
    }
}

class BridgeRunnable(
    private val holder: app.utils.PreviewViewHolder,
    private val handler: app.utils.ActionModeHandler,
    private val section: app.utils.Callbacks,
    private val kind: Int,
) : Runnable {
    override fun run() {
        holder.mode = holder.view.startActionMode(app.utils.ActionModeCallback(handler), android.view.ActionMode.TYPE_FLOATING)
    }
}
