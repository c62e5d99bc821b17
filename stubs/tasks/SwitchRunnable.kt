// Stand-in for the merged runnables of ExoPlayer, picked by kind; none is reached by a job.
package tasks

class SwitchRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException()
}

object TaskFutures {
    @JvmStatic
    fun submit(task: java.util.concurrent.Callable<Any?>): java.util.concurrent.CompletableFuture<Any?> =
        java.util.concurrent.CompletableFuture.supplyAsync { task.call() }
}
