// Stand-in for CameraX's VideoEncoderSession: its executors, encoder, surface and state.
package encoding

import android.view.Surface
import java.util.concurrent.Executor

class EncoderSession(@JvmField val executor: Executor, @JvmField val callbackExecutor: Executor) {
    @JvmField
    var encoder: encoder.MediaEncoder? = null

    @JvmField
    var surface: Surface? = null

    /**
     * A bare int, where CameraX tracks an enum state that starts at NOT_INITIALIZED.
     */
    @JvmField
    var state = 0

    @JvmField var encoderFactory: Any? = null
    @JvmField var surfaceRequest: app.core.SurfaceRequest? = null
    @JvmField var readyFuture: app.concurrent.AdapterFuture? = null
    @JvmField var releasedFuture: app.concurrent.AdapterFuture? = null

    val sequentialExecutor: Executor
        get() = executor

    constructor(encoderFactory: Any?, executor: Executor, callbackExecutor: Executor) : this(executor, callbackExecutor) {
        this.encoderFactory = encoderFactory
    }
}
