// Stand-in for a merged view async function body; not reached by a job.
package bodies

class FunctionBody(@JvmField val kind: Int, @JvmField val name: String, @JvmField val owner: Any?) : (Array<Any?>) -> Any? {
    override fun invoke(args: Array<Any?>): Any? = throw UnsupportedOperationException()
}
