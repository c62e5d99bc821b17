// Stand-in for CameraX camera-pipe's capture session factory: creates a session for an operating mode.
package app.bridge

interface SourceSession {
    fun create(
        mode: Int,
        modeConfig: app.camera.ModeConfig?,
        isHighSpeed: Boolean,
        settings: app.camera.CameraSettings,
        callback: Any?,
        parameters: Any?,
        templates: Any?,
    ): Any?
}
