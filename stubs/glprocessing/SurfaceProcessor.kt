// Stand-in for CameraX's DefaultSurfaceProcessor: GL renderer, its textures and output surfaces.
package glprocessing

import android.graphics.SurfaceTexture
import android.os.Handler
import android.view.Surface
import java.util.concurrent.Executor

class GlRenderer {
    @JvmField var initialized: Boolean = false
    @JvmField var glThread: Thread? = null
    @JvmField var primaryTextureId: Int = 0
    @JvmField var secondaryTextureId: Int = 0

    fun registerOutputSurface(surface: Surface) {}
}

open class SurfaceProcessor(@JvmField val glExecutor: Executor, @JvmField val glHandler: Handler) : SurfaceTexture.OnFrameAvailableListener {
    @JvmField var inputSurfaceCount: Int = 0
    @JvmField val renderer = GlRenderer()
    @JvmField var primaryTexture: SurfaceTexture? = null
    @JvmField var secondaryTexture: SurfaceTexture? = null
    @JvmField val outputSurfaces = HashMap<Any?, Surface>()

    /**
     * This renders nothing here; CameraX's processor draws each new frame to its output surfaces.
     */
    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {}
}

class SurfaceReleaseListener(@JvmField val processor: SurfaceProcessor, @JvmField val texture: SurfaceTexture, @JvmField val surface: Surface)
