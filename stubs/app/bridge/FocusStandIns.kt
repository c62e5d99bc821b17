// Stand-in for camera-pipe's focus-metering state (an update submits it), the camera device handle, and Compose's text-classifier task block.
package app.bridge

import app.state.ComposeState
import indicator.ModelRunner
import indicator.ModelRunnerLambda
import kotlin.coroutines.Continuation

class DeviceFocus(private val onUpdate: () -> Unit) {
    @JvmField val meteringState = MeteringState()

    inner class MeteringState {
        @JvmField val lock = Any()
        @JvmField var pendingFocus: Any? = null

        fun update() = onUpdate()
    }
}

open class CameraDevice2 {
    var released: Boolean = false
        private set

    fun release() {
        released = true
    }
}

class RunnerBlock(private val runner: ModelRunner, private val task: ModelRunnerLambda, private val unused: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = task.run()
}

fun ComposeState.getValue(): Any? = value

@Suppress("UNCHECKED_CAST")
fun ComposeState.setValue(newValue: Any?) {
    (this as app.snapshot.SnapshotStateImpl<Any?>).value = newValue
}
