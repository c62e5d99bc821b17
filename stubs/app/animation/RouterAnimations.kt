// Stand-in for Compose animation's Animatable (value and converter), its defaults, a motion spec, and a launched effect handle.
package app.animation

class Animator(@JvmField val initial: Any?, @JvmField val converter: Any?, @JvmField val threshold: Any?, @JvmField val flags: Int) {
    /**
     * Always returns the initial value, unlike Compose's Animatable, whose value follows the
     * running animation.
     */
    fun currentValue(): Any? = initial
}

class MotionSpec

object AnimationDefaults {
    @JvmField val converter: Any = Any()

    @JvmStatic
    fun newTrack(): MutableList<Any?> = ArrayList()
}

class EffectHandle(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?)
