// Stand-in for Compose animation's Animatable as a handle: its current value as state.
package animation

class AnimationHandle(@JvmField val current: runtime.StateHolder)
