// Stand-in for react-native-gesture-handler's Vector: a velocity with its unit direction and magnitude.
package gesture

import kotlin.math.hypot

class Vector(val x: Double, val y: Double) {
    val magnitude = hypot(x, y)
    val unitX = if (magnitude > 0.1) x / magnitude else 0.0
    val unitY = if (magnitude > 0.1) y / magnitude else 0.0

    companion object {
        val LEFT = Vector(-1.0, 0.0)
        val RIGHT = Vector(1.0, 0.0)
        val UP = Vector(0.0, -1.0)
        val DOWN = Vector(0.0, 1.0)
        val UP_LEFT = Vector(-1.0, -1.0)
        val UP_RIGHT = Vector(1.0, -1.0)
        val DOWN_LEFT = Vector(-1.0, 1.0)
        val DOWN_RIGHT = Vector(1.0, 1.0)
        val ZERO = Vector(0.0, 0.0)
    }
}
