// Stand-in for CameraX camera-pipe's use-case camera pieces that CaptureSuspendLambda drives: graph, surfaces, screen flash.
package app.bridge

import app.session.CameraGraphState
import app.session.CaptureSessionConfig
import app.session.ClosedSurfaceException
import app.state.GraphStatus
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class CameraSessionHolder(@JvmField var session: AutoCloseable?)

class ScreenFlashHolder(@JvmField var screenFlash: ScreenFlash?) {
    fun interface ScreenFlash {
        fun clear()
    }
}

class CameraGraphHolder(
    @JvmField val graphConfig: GraphConfig,
    @JvmField val sessionConfigAdapter: SessionConfigAdapter,
    @JvmField val useCaseSurfaceManager: SurfaceManager,
) {
    @JvmField val closed = AtomicBoolean(false)
}

class GraphConfig(@JvmField val graph: CameraGraph, @JvmField val surfaceToStreamMap: Map<Any?, Any?>) {
    @JvmField val graphRef = GraphRef()
    @JvmField val stateTracker = StateTracker()

    fun streamsFor(surfaces: List<Any?>): List<Any?> = surfaces.mapNotNull { surfaceToStreamMap[it] }
}

class GraphRef {
    @JvmField var graph: CameraGraph? = null
}

class StateTracker {
    @JvmField val lock = Any()
    @JvmField var graph: CameraGraph? = null
    @JvmField var state: CameraGraphState = CameraGraphState.CLOSED

    fun updateState(state: CameraGraphState, error: Any?) {
    }
}

open class CameraGraph(@JvmField val listenerHub: ListenerHub, @JvmField val controller: GraphController) {
    @JvmField val closed = AtomicBoolean(false)
}

class ListenerHub {
    @JvmField val graphState = GraphStateFlow()
    @JvmField val stateListeners: List<Any?> = ArrayList()
}

class GraphStateFlow {
    @JvmField var value: GraphStatus? = null

    /**
     * Only stores the status; unlike camera-pipe's graph state StateFlow, no collector is
     * notified.
     */
    fun update(status: GraphStatus) {
        value = status
    }
}

interface GraphController {
    val lock: Any
    fun start()
}

class SessionConfigAdapter(@JvmField val sessionConfig: CaptureSessionConfig?, @JvmField val deferrableSurfaces: List<Any?>) {
    @JvmField val validation = Validation(sessionConfig != null)

    class Validation(private val valid: Boolean) {
        fun isValid(): Boolean = valid
    }
}

class SurfaceManager(@JvmField val useCaseThreads: UseCaseThreads) {
    @JvmField val lock = Any()
    @JvmField var setupDeferred: Deferred<Boolean>? = null
    @JvmField var stopDeferred: Deferred<Any?>? = null
    @JvmField var teardown: Any? = null
}

class UseCaseThreads(@JvmField val scope: CoroutineScope)

fun SurfaceErrorReportLambda(
    adapter: SessionConfigAdapter,
    error: ClosedSurfaceException,
    unused: Any?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    adapter.sessionConfig?.errorListener?.onSessionError(adapter.sessionConfig)
}

/**
 * Only reports whether every surface maps to a stream; camera-pipe's setup also hands each surface
 * to its graph stream.
 */
fun SurfaceSetupLambda(
    adapter: SessionConfigAdapter,
    manager: SurfaceManager,
    surfaces: List<Any?>,
    streams: Map<Any?, Any?>,
    graph: CameraGraph,
    unused: Any?,
    kind: Int,
): suspend CoroutineScope.() -> Boolean = { surfaces.all { streams.containsKey(it) } }

class SurfaceReleaseCallback(private val surfaces: List<Any?>, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        app.surface.SurfaceUsage.releaseAll(surfaces)
    }
}

object SetupCompletionCallbacks {
    @JvmField
    val ON_SETUP_DONE: (Throwable?) -> Unit = { }
}
