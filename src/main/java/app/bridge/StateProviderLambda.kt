/*
 * A suspend function bound to a CameraSessionHost, whose kind picks one step on that host's
 * session: run it (0), await its opened signal (1), or await its closed signal (any other value).
 */
package app.bridge

import kotlinx.coroutines.CoroutineScope

internal class StateProviderLambda(
    val owner: CameraSessionHost,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                CameraSessionHost.sessionOf(owner).run()
            }
            1 -> {
                CameraSessionHost.sessionOf(owner).openedSignal().await()
            }
            else -> {
                CameraSessionHost.sessionOf(owner).closedSignal().await()
            }
        }
    }
}
