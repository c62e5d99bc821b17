/*
 * Creates a camera session through the owner resolved by CameraControlOwner.of, passing all stored
 * configs, use cases, surfaces, parameters and the timeout. It then suspends until the returned
 * result completes and returns that value.
 */
package app.bridge

import app.camera.SessionParameters
import app.camera.StreamConfig
import kotlinx.coroutines.CoroutineScope

class SessionCreateSuspendLambda(
    private val graphOwner: CameraControlOwner,
    private val sessionConfigs: List<Any?>,
    private val useCases: List<Any?>,
    private val surfaces: List<Any?>,
    private val sessionParams: SessionParameters,
    private val streamConfig: StreamConfig,
    private val timeoutMs: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val session = CameraControlOwner.of(graphOwner)
        return session.createSession(
            sessionConfigs,
            useCases,
            surfaces,
            sessionParams,
            streamConfig,
            timeoutMs,
        ).await()
    }
}
