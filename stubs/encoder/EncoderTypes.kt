// Stand-in for CameraX's encoder callback, config error and surface input.
package encoder

import android.view.Surface

interface EncoderCallback

class EncoderConfigException(message: String?) : Exception(message)

open class SurfaceEncoderInput(private val surface: Surface?) {
    fun surface(): Surface? = surface
}
