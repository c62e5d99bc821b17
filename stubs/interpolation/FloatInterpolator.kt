// Stand-in for Android's FontScaleConverterImpl.lookupAndInterpolate: piecewise-linear table lookup.
package interpolation

import kotlin.math.abs
import kotlin.math.sign

object FloatInterpolator {
    @JvmStatic
    fun interpolate(sourceValue: Float, targetValues: FloatArray, sourceValues: FloatArray): Float {
        val positive = abs(sourceValue)
        val sign = sign(sourceValue)
        val index = sourceValues.binarySearch(positive)
        if (index >= 0) return sign * targetValues[index]
        val lowerIndex = -(index + 1) - 1
        val startSource: Float
        val endSource: Float
        val startTarget: Float
        val endTarget: Float
        if (lowerIndex >= sourceValues.size - 1) {
            startSource = sourceValues[sourceValues.size - 1]
            startTarget = targetValues[sourceValues.size - 1]
            if (startSource == 0f) return 0f
            return sourceValue * (startTarget / startSource)
        } else if (lowerIndex == -1) {
            startSource = 0f
            startTarget = 0f
            endSource = sourceValues[0]
            endTarget = targetValues[0]
        } else {
            startSource = sourceValues[lowerIndex]
            endSource = sourceValues[lowerIndex + 1]
            startTarget = targetValues[lowerIndex]
            endTarget = targetValues[lowerIndex + 1]
        }
        val fraction = ((positive - startSource) / (endSource - startSource)).coerceIn(0f, 1f)
        return sign * (startTarget + (endTarget - startTarget) * fraction)
    }
}
