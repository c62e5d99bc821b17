// Stand-in for expo-camera's camera view: the mirror flag and its coroutine scope; setting the torch does nothing here.
package expo.modules.camera

import android.content.Context
import android.widget.FrameLayout

open class ExpoCameraView(context: Context) : FrameLayout(context) {
    var mirror: Boolean = false

    val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined + kotlinx.coroutines.SupervisorJob())

    fun setTorchEnabled(enabled: Boolean) {
    }

    fun onPictureSaved(bundle: android.os.Bundle) {
        js.JsHost.send("onPictureSaved", bundle)
    }

    companion object {
        @JvmStatic
        fun e(holder: appctx.AppContextHolder, view: ExpoCameraView): Any? = throw UnsupportedOperationException()

        @JvmStatic
        fun b(texture: android.graphics.SurfaceTexture, view: ExpoCameraView, request: cameracore.SurfaceRequestHandle) {
            request.provideSurface(android.view.Surface(texture), view.context.mainExecutor) { texture.release() }
        }
    }
}
