// Stand-in for Compose runtime's slot table and reader, and a composition's value trace.
package tracing

class SlotReader(private val table: SlotTable) {
    @JvmField
    val groups: IntArray = table.groups

    @JvmField
    val groupCount: Int = table.groupCount

    @JvmField
    val slotCount: Int = table.slots.size

    fun isNode(group: Int): Boolean = table.nodes[group] != null

    fun node(group: Int): Any? = table.nodes[group]

    fun slotAt(group: Int, slot: Int): Any? = table.slots[slots.SlotMath.dataIndex(groups, group) + slot]

    /**
     * Empty here; closing a reader in Compose tells its table the reader is done, which must
     * happen before a writer can open.
     */
    fun close() {
    }
}

class SlotTable(@JvmField val groups: IntArray, @JvmField val nodes: Array<Any?>, @JvmField val slots: Array<Any?>) {
    @JvmField
    val groupCount: Int = groups.size / 5

    fun openReader(): SlotReader = SlotReader(this)
}

class CompositionInfo(@JvmField val slotTable: SlotTable, @JvmField val traceOwner: Any?, private val parents: List<Any?>) {
    fun parentFrames(): List<Any?> = parents
}

class CompositionRef(@JvmField val composition: CompositionInfo)

class SlotLocation(@JvmField val group: Int, @JvmField val slot: Int?)

class ValueTrace(@JvmField val owner: Any?, @JvmField val frames: List<Any?>)
