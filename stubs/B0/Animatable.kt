// Stand-in for Compose animation-core's Animatable (c_2) holding its value in an AnimationState (c, whose y is the value state).
package B0

class AnimationStateRef(initial: Float) {
    @JvmField val y = s1.StateValue(initial)
}

class c_2(initial: Float) {
    @JvmField val c = AnimationStateRef(initial)
}
