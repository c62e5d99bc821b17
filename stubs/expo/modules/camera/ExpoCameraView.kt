// Stand-in for expo-camera's camera view: the torch flag.
package expo.modules.camera

import android.content.Context
import android.widget.FrameLayout

open class ExpoCameraView(context: Context) : FrameLayout(context) {
    var torchEnabled: Boolean = false
        private set

    fun setTorchEnabled(enabled: Boolean) {
        torchEnabled = enabled
    }
}
