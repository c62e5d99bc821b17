// Stand-in for a merged cancellation runnable; not reached by a job.
package cancellation

class CancelTask(@JvmField val kind: Int, @JvmField val owner: Any?) : Runnable {
    override fun run() = throw UnsupportedOperationException()
}
