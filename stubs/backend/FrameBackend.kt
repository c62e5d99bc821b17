// Stand-in for Fresco's animation backend and its provider.
package backend

import android.graphics.Rect
import animated.AnimatedResult
import animation.FrameUtil

class FrameBackend(@JvmField val frameUtil: FrameUtil?, @JvmField val result: AnimatedResult, @JvmField val bounds: Rect, @JvmField val downscale: Boolean)

interface FrameBackendProvider {
    fun createBackend(result: AnimatedResult, bounds: Rect): FrameBackend
}
