// Stand-in for the merged comparators of the app's libraries, picked by kind; none is reached by a job.
package ordering

class IndexComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = throw UnsupportedOperationException()
}
