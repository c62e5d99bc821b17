// Stand-in for Compose foundation's SnapLayoutInfoProvider.
package app.snap

interface SnapLayoutInfoProvider {
    fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float

    fun calculateSnapOffset(velocity: Float): Float
}
