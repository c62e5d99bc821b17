// Stand-in for a renamed holder (y), also Compose UI's DrawTransform over a draw context: rotate keeps the total rotation and its pivot.
package Qb

class a_2(@JvmField val y: Any?) {
    @JvmField var degrees = 0f
    @JvmField var pivot = 0L

    fun F(pivot: Long, degrees: Float) {
        this.pivot = pivot
        this.degrees += degrees
    }
}
