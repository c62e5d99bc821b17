// Stand-in for CameraX's TextureView preview implementation and its holder.
package preview

import android.graphics.SurfaceTexture

class TextureViewPreview {
    var detachedTexture: SurfaceTexture? = null
    lateinit var surfaceRequest: cameracore.SurfaceRequestHandle
}

class TextureViewHolder(val implementation: TextureViewPreview)

class CaptureResultCallback(@JvmField val completer: futures.ResultCompleter, @JvmField val control: Any?)

class PreviewSession
