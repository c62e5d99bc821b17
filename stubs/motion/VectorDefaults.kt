// Stand-in for Compose animation's unspecified offset vector.
package motion

import animation.Vector2D

object VectorDefaults {
    @JvmField
    val UNSPECIFIED = Vector2D(Float.NaN, Float.NaN)
}
