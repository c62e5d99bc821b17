// Stand-in for Compose UI's shadow parameters of a graphics layer (elevation x, shape y, clip X, colors Y and Z).
package N1

class o_2(@JvmField val x: Float, @JvmField val y: Any?, @JvmField val X: Boolean, @JvmField val Y: Long, @JvmField val Z: Long)
