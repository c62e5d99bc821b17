// Stand-in for Compose animation's Animatable: it holds its value, nothing animates.
package animation

import runtime.MutableHolder

class AnimatedValue(initial: Any?, @JvmField val converter: Any?, @JvmField val visibilityThreshold: Any?, mask: Int) {
    @JvmField val state = MutableHolder(initial)
}
