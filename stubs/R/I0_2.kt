// Stand-in for CameraX's VideoCapture (I0_2) and its session config builder (w0_2), renamed.
package R

class w0_2 {
    @JvmField val a = HashMap<String, Any?>()
}

class CaptureConfigBuilder(@JvmField val m0: Any?) {
    fun d(listener: Any?) {}
}

class I0_2(@JvmField val b: CaptureConfigBuilder)
