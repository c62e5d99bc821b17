// Stand-in for CameraX camera2's capture session, its factory and synchronized session.
package session

import capture.SessionQuirks
import core.CaptureOptions
import helpers.StateCallbacks

class CaptureSession

class CameraManagerCompat {
    /**
     * Always gives null here, whereas CameraX's CameraManagerCompat looks up the camera's
     * characteristics by id.
     */
    fun getSpec(cameraId: String): Any? = null
}

class SessionFactory(@JvmField val cameraManager: CameraManagerCompat)

class SynchronizedSession(
    @JvmField val session: CaptureSession,
    @JvmField val callbacks: StateCallbacks,
    @JvmField val sessionType: Int,
    @JvmField val streamToSurfaceMap: Map<*, *>,
    @JvmField val outputToSurfaceMap: Map<*, *>,
    @JvmField val options: CaptureOptions,
    @JvmField val quirks: SessionQuirks,
    @JvmField val legacy: Boolean
)
