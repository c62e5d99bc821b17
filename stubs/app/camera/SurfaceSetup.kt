// Stand-in for CameraX camera-pipe's session setup: the operating mode, its availability, session parameters and templates.
package app.camera

import app.bridge.StateBox

class CameraSurfaceSetup(
    @JvmField val modeAvailability: StateBox<ModeAvailability>,
    @JvmField val modeConfig: StateBox<ModeConfig?>,
    @JvmField val sessionParameters: StateBox<Any?>,
    @JvmField val sessionTemplates: StateBox<Any?>,
)

class ModeAvailability(private val available: Boolean) {
    fun isAvailable(): Boolean = available
}

class ModeConfig(@JvmField val mode: Int)
