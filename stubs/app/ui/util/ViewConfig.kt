// Stand-in for CameraX's SurfaceRequest: its resolution, transformation info listener and surface provision.
package app.ui.util

import android.util.Size
import android.view.Surface
import java.util.concurrent.Executor

open class ViewConfig(@JvmField val resolution: Size) {
    fun setInfoListener(executor: Executor, listener: Any?) {}

    /**
     * Ignores the surface and never calls the listener; CameraX's provideSurface uses the surface
     * and later reports the result to the listener.
     */
    fun provideSurface(surface: Surface, executor: Executor, listener: Any?) {}
}
