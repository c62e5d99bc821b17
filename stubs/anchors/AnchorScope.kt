// Stand-in for Compose foundation's DraggableAnchorsConfig as a sheet fills it: the layout bounds and the anchors set.
package anchors

import app.config.defaults.AnchorPosition

class AnchorBounds(private val packed: Long) {
    fun packedSize(): Long = packed
}

open class AnchorScope(private val bounds: AnchorBounds) {
    val anchors = LinkedHashMap<AnchorPosition, Float>()

    fun bounds(): AnchorBounds = bounds

    fun anchorAt(position: AnchorPosition, value: Float) {
        anchors[position] = value
    }
}
