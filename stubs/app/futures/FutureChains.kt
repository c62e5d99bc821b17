// Stand-in for CameraX's Futures.transformAsync/addCallback.
package app.futures

import java.util.concurrent.Executor

object FutureChains {
    /**
     * Always throws here, whereas CameraX's version returns a future chained on the input.
     */
    @JvmStatic
    fun transformAsync(future: Any?, function: Any?, executor: Executor): Any? = throw UnsupportedOperationException()

    @JvmStatic
    fun addCallback(future: Any?, callback: Any?, executor: Executor) {}
}
