// Stand-in for CameraX camera-pipe's use-case camera parts that its Dagger component builds; no job builds one.
package app.bridge

class CameraConfig

class CameraThreads

interface CaptureFlow

class RequestControl

class FlashController

class FocusController

class TorchController

class ZoomController

class UseCaseCamera(val graphContext: Any?, val threads: Any?, val requestControl: Any?, val requestProvider: Any?, val registryProvider: Any?, val sessionProvider: Any?)

class CameraStateManager(val sessionProvider: Any?, val cameraStateProvider: Any?, val graphContext: Any?, val requestProvider: Any?, val threads: Any?, val configSource: Any?)

class ControlUpdater(val controlProvider: Any?, val threads: Any?)

class CaptureFlowImpl(
    val controls: Any?, val flashController: Any?, val torchController: Any?, val zoomController: Any?, val threads: Any?,
    val focusController: Any?, val flashHandler: Any?, val config: Any?, val cameraStateProvider: Any?, val graphContext: Any?,
) : CaptureFlow

class SessionConfigurator(val threads: Any?, val outputConfig: Any?, val surfacePolicy: Any?, val registry: Any?)
