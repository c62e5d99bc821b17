// Stand-in for Compose runtime's slot table math: index 4 of a group's five ints is its data start.
package slots

object SlotMath {
    @JvmStatic
    fun dataIndex(groups: IntArray, group: Int): Int = groups[group * 5 + 4]
}
