// Stand-in for Compose animation's AnimationVector4D (a, b, c, d).
package B0

class p_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
