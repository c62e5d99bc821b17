// Stand-in for AndroidX core's CollectionItemInfoCompat.obtain.
package U6

/**
 * Plain holder, wrapping no platform object.
 */
class CollectionItemInfo(@JvmField val selected: Boolean, @JvmField val rowIndex: Int, @JvmField val rowSpan: Int, @JvmField val columnIndex: Int, @JvmField val columnSpan: Int)

object a_2 {
    @JvmStatic
    fun a(selected: Boolean, rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int): CollectionItemInfo =
        CollectionItemInfo(selected, rowIndex, rowSpan, columnIndex, columnSpan)
}
