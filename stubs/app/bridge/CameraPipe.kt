// Stand-in for CameraX camera-pipe integration pieces that the bridge lambdas use: capture stages, request control and sessions.
package app.bridge

import app.camera.SessionParameters
import app.camera.StreamConfig
import kotlinx.coroutines.Deferred

enum class CaptureStage { PRE_CAPTURE, POST_CAPTURE }

interface CameraStarter {
    suspend fun start(): Any?

    fun submit(stages: List<CaptureStage>, captureMode: Int, flashType: Int, flags: Int, extra: Any?): List<Deferred<Void?>>
}

open class CaptureRequestBuilder {
    @JvmField val config = LinkedHashMap<Any?, Any?>()

    fun addAll(other: Map<Any?, Any?>) {
        config.putAll(other)
    }
}

interface CameraControlOwner {
    fun createSession(
        sessionConfigs: List<Any?>,
        useCases: List<Any?>,
        surfaces: List<Any?>,
        sessionParams: SessionParameters,
        streamConfig: StreamConfig,
        timeoutMs: Long,
    ): Deferred<Any?>

    companion object {
        @JvmStatic
        fun of(owner: CameraControlOwner): CameraControlOwner = owner
    }
}

interface CameraSessionHost {
    suspend fun run(): Any?

    fun openedSignal(): Deferred<Any?>

    fun closedSignal(): Deferred<Any?>

    suspend fun applyItems(items: ArrayList<*>, offset: Int, requestCode: Int, resultCode: Int): Any?

    companion object {
        @JvmStatic
        fun sessionOf(owner: CameraSessionHost): CameraSessionHost = owner
    }
}
