// Stand-in for CameraX's SessionConfig, camera-pipe's graph states and the closed-surface error.
package app.session

enum class CameraGraphState { CLOSED, CLOSING, OPENING, OPEN }

open class CaptureSessionConfig(
    @JvmField val repeatingConfig: RepeatingConfig,
    private val surfaces: List<Any?>,
    @JvmField var errorListener: ErrorListener? = null,
) {
    fun allSurfaces(): List<Any?> = surfaces

    class RepeatingConfig(@JvmField val surfaces: List<Any?>)

    fun interface ErrorListener {
        fun onSessionError(config: CaptureSessionConfig?)
    }
}

class ClosedSurfaceException(message: String? = null) : Exception(message)

class SessionConfig(@JvmField val timeoutListener: ((Any?, Any?) -> Any?)?)

class ZoomCallback
