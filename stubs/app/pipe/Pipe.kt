// Stand-in for camera-pipe's controls, surface setup task, request listener, setup params, state adapter and surface registry.
package app.pipe

class CameraControls(val config: Any?, val graphContext: Any?, val requestListener: Any?, val threads: Any?, val graphState: Any?)

class CameraSurfaceSetup(val completer: Any?, val continuation: Any?, val camera: Any?, val state: Int, val params: Any?)

class RequestListener

class SetupParams

class StateAdapter

class SurfaceRegistry
