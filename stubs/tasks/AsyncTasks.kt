// Stand-in for Guava's listening executor: submits a callable on a background thread.
package tasks

import fetch.ResultFuture
import java.util.concurrent.Callable
import java.util.concurrent.Executors

object AsyncTasks {
    private val executor = Executors.newCachedThreadPool()

    @JvmStatic
    fun submit(callable: Callable<*>): ResultFuture {
        val future = ResultFuture(callable)
        executor.execute(future)
        return future
    }
}
