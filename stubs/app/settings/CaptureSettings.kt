// Stand-in for CameraX camera-pipe's capture request settings.
package app.settings

open class CaptureSettings(@JvmField val values: Map<Any?, Any?> = emptyMap())
