// Stand-in for Compose animation's Offset.VectorConverter, its visibility threshold and the app's merged reader of an animation's current value.
package offsetanimation

import callbacks.Producer
import geometry.Offsets
import runtime.ReadableHolder

object OffsetAnimationDefaults {
    @JvmField val converter: Any = Any()
    @JvmField val threshold: Long = Offsets.of(0.5f, 0.5f)
}

class AnimatedOffsetReader(@JvmField val state: ReadableHolder, @JvmField val kind: Int) : Producer {
    override fun invoke(): Any? = state.value
}
