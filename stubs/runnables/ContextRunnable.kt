// Stand-in for React Native's merged context runnables, picked by kind; not reached by a job.
package runnables

class ContextRunnable(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val payload: Any?) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException()
}
