// Stand-in for Compose Material 3's indicator animation fractions: each one places a value between a low and a high bound.
package U0

class Fraction(@JvmField val fraction: Float) {
    fun evaluate(low: Float, high: Float): Float = low + (high - low) * fraction
}

class AnimationProvider(@JvmField val first: Fraction, @JvmField val second: Fraction, @JvmField val third: Fraction, @JvmField val fourth: Fraction)
