// Stand-in for Compose foundation's snap-target choice between the lower and upper bounds.
package app.snapping

fun interface SnappingBoundCalculator {
    fun calculate(velocity: Float, lowerBound: Float, upperBound: Float): Any
}
