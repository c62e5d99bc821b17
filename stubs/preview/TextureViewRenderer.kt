// Stand-in for CameraX's TextureViewImplementation: the next-frame completion it holds.
package preview

import futures.Completion
import java.util.concurrent.atomic.AtomicReference

class TextureViewRenderer {
    @JvmField val frameCompletion = AtomicReference<Completion?>()
}
