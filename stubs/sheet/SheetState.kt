// Stand-in for Material's bottom sheet state: its dimensions, overlap mode, current range and offset.
package sheet

import geometry.OverlapMode

open class SheetState(@JvmField val dimensions: Any?, private val mode: OverlapMode) {
    @JvmField
    var currentRange: Any? = null

    @JvmField
    var expanding = false

    @JvmField
    var offset: Any? = null

    fun overlapMode(): OverlapMode = mode
}
