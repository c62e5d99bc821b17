// Stand-in for a camera2 metadata key (CaptureRequest/CaptureResult.Key) as camera-pipe keys it.
package app.config

data class KeyValue(val name: String)
