// Stand-in for CameraX camera-pipe's capture defaults, flash handler, surface policy and torch-aware capture flow.
package app.capture

interface FlashHandler

interface SessionSurfacePolicy

object Defaults {
    @JvmField val defaultFlashHandler: FlashHandler = object : FlashHandler {}
    @JvmField val defaultSurfacePolicy: SessionSurfacePolicy = object : SessionSurfacePolicy {}
}

class TorchAwareCaptureFlow(val config: Any?, val implProvider: Any?, val threads: Any?, val torchController: Any?) : app.bridge.CaptureFlow {
    companion object {
        @JvmField
        var needsTorchCorrection = false
    }
}
