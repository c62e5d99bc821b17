// Stand-in for Media3 DASH's base-URL priority comparator (kind 6: ascending priority).
package app.comparators

class EntryComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        (a as app.baseurls.BaseUrlEntry).priority.compareTo((b as app.baseurls.BaseUrlEntry).priority)
}
