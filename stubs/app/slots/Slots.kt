// Stand-in for Compose runtime's slot table, its anchors and a reader positioned on a group.
package app.slots

class SlotTable

class SlotAnchor(@JvmField val index: Int)

class SlotCursor(@JvmField var currentIndex: Int) {
    fun indexOf(anchor: SlotAnchor): Int = anchor.index

    fun advanceBy(distance: Int) {
        currentIndex += distance
    }
}
