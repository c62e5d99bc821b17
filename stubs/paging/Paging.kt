// Stand-in for a paged item provider and the pager state it reads.
package paging

interface ItemProvider {
    fun hasSettings(): Boolean
    fun getPagedItems(position: Int?): List<*>
}

class PageState(val index: Int, val items: List<Any?>) {
    fun itemAt(items: List<Any?>, index: Int): Any? = items[index]
}
