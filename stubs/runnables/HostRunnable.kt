// Stand-in for React Native's merged host runnables, picked by kind; not reached by a job.
package runnables

class HostRunnable(@JvmField val kind: Int, @JvmField val host: Any?, @JvmField val task: Any?) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException()
}
