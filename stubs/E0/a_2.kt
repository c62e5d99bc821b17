// Stand-in for Material 3's merged one-argument lambdas; kind 20 is the date range picker's day-click handler (updateDateSelection).
package E0

open class a_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        if (kind != 20) throw UnsupportedOperationException()
        val date = obj as Long
        val start = a as Long?
        val end = b as Long?
        @Suppress("UNCHECKED_CAST")
        val onDateSelectionChange = c as (Any?, Any?) -> Any?
        if ((start == null) == (end == null) || start == null || date < start) {
            onDateSelectionChange(date, null)
        } else {
            onDateSelectionChange(start, date)
        }
        return Unit
    }
}
