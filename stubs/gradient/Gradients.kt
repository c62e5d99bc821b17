// Stand-in for React Native's linear-gradient direction and colour stops.
package gradient

import android.graphics.Shader

interface ShaderFactory {
    fun createSweepGradient(centerX: Float, centerY: Float): Shader
}

interface Direction

class AngleDirection(val angle: Double) : Direction

enum class Side { TO_TOP_RIGHT, TO_BOTTOM_RIGHT, TO_TOP_LEFT, TO_BOTTOM_LEFT }

class SideDirection(val side: Side) : Direction

class ColorStop(val color: Int?, val position: Float?)

object ColorStopResolver {
    /**
     * This only casts each entry and ignores length; React Native also fills in missing stop
     * positions.
     */
    @JvmStatic
    fun resolve(stops: ArrayList<*>, length: Float): List<ColorStop> = stops.map { it as ColorStop }
}
