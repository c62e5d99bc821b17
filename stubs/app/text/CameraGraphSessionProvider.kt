// Stand-in for CameraX camera-pipe's CameraGraph as a configured output refers to it.
package app.text

interface CameraGraphSessionProvider {
    val configRegistry: app.config.keys.ConfigRegistry
        get() = app.config.keys.ConfigRegistry(emptyMap())
}
