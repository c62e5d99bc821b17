// Stand-in for Compose UI's pointer change checks and pass names as the clickable node reads them.
package pointer

import geometry.Offsets

typealias Change = PointerChange

typealias PointerPass = EventPass

object PointerChecks {
    @JvmStatic
    fun changedToUp(change: PointerChange): Boolean = PointerChanges.changedToUp(change)

    @JvmStatic
    fun isOutOfBounds(change: PointerChange, size: Long, extendedTouchPadding: Long): Boolean {
        val x = Offsets.x(change.position)
        val y = Offsets.y(change.position)
        val width = (size ushr 32).toInt()
        val height = size.toInt()
        val padX = Offsets.x(extendedTouchPadding)
        val padY = Offsets.y(extendedTouchPadding)
        return x < -padX || x > width + padX || y < -padY || y > height + padY
    }
}
