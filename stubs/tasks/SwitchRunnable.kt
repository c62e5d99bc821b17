// Stand-in for the merged runnables of ExoPlayer, picked by kind; none is reached by a job.
package tasks

class SwitchRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException()
}
