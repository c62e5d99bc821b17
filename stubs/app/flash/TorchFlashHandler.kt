// Stand-in for camera-pipe's torch-as-flash handler.
package app.flash

class TorchFlashHandler(val quirks: Any?, val meta: Any?, val zoomCalculator: Any?) : app.capture.FlashHandler
