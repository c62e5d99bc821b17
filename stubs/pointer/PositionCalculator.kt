// Stand-in for Compose UI's PositionCalculator: screen to local coordinates.
package pointer

interface PositionCalculator {
    fun toLocal(positionOnScreen: Long): Long
}
