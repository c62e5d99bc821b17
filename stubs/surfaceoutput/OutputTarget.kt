// Stand-in for CameraX's SurfaceOutput: hands out its surface.
package surfaceoutput

import android.view.Surface
import java.util.concurrent.Executor

interface OutputTarget {
    fun getSurface(executor: Executor, listener: Any?): Surface
}
