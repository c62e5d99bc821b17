// Stand-in for the merged receiver runnables of the app's libraries, picked by kind; not reached by a job.
package runnables

class ReceiverTask(@JvmField val kind: Int, @JvmField val receiver: Any?, @JvmField val context: Any?) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException()
}
