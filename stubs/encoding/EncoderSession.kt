// Stand-in for CameraX's VideoEncoderSession: its executors, encoder, surface and state.
package encoding

import android.view.Surface
import java.util.concurrent.Executor

class EncoderSession(@JvmField val executor: Executor, @JvmField val callbackExecutor: Executor) {
    @JvmField
    var encoder: encoder.MediaEncoder? = null

    @JvmField
    var surface: Surface? = null

    @JvmField
    var state = 0
}
