// Stand-in for the host's queued task runnable.
package tasks

class TaskRunnable(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {}
}
