// Stand-in for AndroidX core's CollectionInfoCompat.obtain.
package S9

/**
 * Plain holder, no platform object.
 */
class CollectionInfo(@JvmField val rowCount: Int, @JvmField val columnCount: Int, @JvmField val selectionMode: Int)

object d_2 {
    @JvmStatic
    fun b(rowCount: Int, columnCount: Int, selectionMode: Int): CollectionInfo = CollectionInfo(rowCount, columnCount, selectionMode)
}
