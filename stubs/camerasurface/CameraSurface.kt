// Stand-in for CameraX's surface request, capture request/callback and the state ordinals.
package camerasurface

import android.util.Size
import android.view.Surface
import java.util.concurrent.Executor

open class ViewConfig(@JvmField val resolution: Size, @JvmField val isPrimary: Boolean) {
    @JvmField var surface: Surface? = null

    /**
     * The listener is never called here, whereas SurfaceRequest reports the surface's result to
     * it.
     */
    open fun provideSurface(surface: Surface, executor: Executor, listener: Any?) {
        this.surface = surface
    }
}

interface CaptureCallback

class CaptureRequest(@JvmField val callback: Any?)

object StateOrdinals {
    @JvmStatic
    fun ordinalOf(state: Any?): Int = (state as Enum<*>).ordinal
}
