// Stand-in for Compose foundation's bring-into-view request, its owner and the unplaced size marker.
package engine.layout

object LayoutDefaults {
    @JvmField val unplacedSize: Long = 0L
}

interface OwnerWrapper

class ScrollRequest(@JvmField val boundsProvider: () -> Any?, @JvmField val continuation: Resumable) {
    fun interface Resumable {
        fun resume(value: Unit)
    }
}
