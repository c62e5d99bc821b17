// Stand-in for RecyclerView's ViewHolder, ViewInfoStore.InfoRecord (pooled) and StaggeredGridLayoutManager's full-span item.
package recycler

import itemanim.ItemHolderInfo

open class ViewHolder

class FullSpanItem(@JvmField var position: Int)

class RecordPool {
    private val free = ArrayList<InfoRecord>()

    fun acquire(): InfoRecord? = free.removeLastOrNull()

    /**
     * Unbounded and allows repeats, while RecyclerView's pool caps at 20 and rejects repeats.
     */
    fun release(record: InfoRecord): Boolean = free.add(record)
}

class InfoRecord {
    @JvmField var flags = 0
    @JvmField var preInfo: ItemHolderInfo? = null
    @JvmField var postInfo: ItemHolderInfo? = null

    companion object {
        @JvmField val pool = RecordPool()

        @JvmStatic
        fun obtain(): InfoRecord = pool.acquire() ?: InfoRecord()
    }
}
