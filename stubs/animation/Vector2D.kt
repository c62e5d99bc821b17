// Stand-in for Compose animation's AnimationVector2D.
package animation

data class Vector2D(val v1: Float, val v2: Float)
