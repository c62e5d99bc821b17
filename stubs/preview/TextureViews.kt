// Stand-in for CameraX's TextureView preview implementation and its holder.
package preview

import android.graphics.SurfaceTexture

class TextureViewPreview {
    var detachedTexture: SurfaceTexture? = null
}

class TextureViewHolder(val implementation: TextureViewPreview)
