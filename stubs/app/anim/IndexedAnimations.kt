// Stand-in for Compose animation-core's per-index float animations built from one FloatSpec.
package app.anim

import app.dispatch.ComponentAnimation
import app.dispatch.ComponentAnimations
import app.dispatch.FloatSpec

class IndexedAnimations(@JvmField val kind: Int, @JvmField val spec: FloatSpec?) : ComponentAnimations {
    override fun get(index: Int): ComponentAnimation = throw UnsupportedOperationException()
}
