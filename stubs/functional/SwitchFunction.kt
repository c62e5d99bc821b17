// Stand-in for the merged one-argument lambdas of kotlin-reflect, picked by kind; none is reached by a job.
package functional

class SwitchFunction(@JvmField val kind: Int, @JvmField val owner: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = throw UnsupportedOperationException()
}
