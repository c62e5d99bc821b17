// Stand-in for Guava's ListenableFuture, AbstractFuture/SettableFuture, AsyncFunction and directExecutor.
package app.util

import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

interface Deferred<V> : Future<V> {
    fun addListener(listener: Runnable, executor: Executor)
}

open class SettableDeferred : Deferred<Any?> {
    @Volatile
    var value: Any? = null
        private set
    private val latch = CountDownLatch(1)
    private val listeners = ArrayList<Pair<Runnable, Executor>>()

    private fun finish(result: Any?): Boolean {
        val pending: List<Pair<Runnable, Executor>>
        synchronized(this) {
            if (latch.count == 0L) return false
            value = result
            latch.countDown()
            pending = ArrayList(listeners)
            listeners.clear()
        }
        // A listener or executor that throws ends this loop, so later listeners never run and the
        // call throws after the value is stored; Guava's AbstractFuture catches and logs such a
        // RuntimeException and goes on to the next listener.
        pending.forEach { (listener, executor) -> executor.execute(listener) }
        return true
    }

    open fun set(result: Any?): Boolean = finish(result)

    fun complete(result: Any?): Boolean = finish(result)

    open fun setException(error: Throwable): Boolean = finish(Failure(error))

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = finish(Cancellation(mayInterruptIfRunning))

    override fun isCancelled(): Boolean = value is Cancellation

    override fun isDone(): Boolean = latch.count == 0L

    override fun get(): Any? {
        latch.await()
        return unwrap()
    }

    override fun get(timeout: Long, unit: TimeUnit): Any? {
        if (!latch.await(timeout, unit)) throw TimeoutException()
        return unwrap()
    }

    private fun unwrap(): Any? = when (val result = value) {
        is Cancellation -> throw CancellationException()
        is Failure -> throw ExecutionException(result.cause)
        else -> result
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        synchronized(this) {
            if (latch.count != 0L) {
                listeners.add(listener to executor)
                return
            }
        }
        executor.execute(listener)
    }

    class Failure(@JvmField val cause: Throwable)
}

class Cancellation(@JvmField val wasInterrupted: Boolean)

fun interface ValueMapper<A, B> {
    fun apply(input: A): B
}

enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}

class CallbackRunnable(@JvmField val kind: Int, @JvmField val future: Future<*>, @JvmField val extra: Any?) : Runnable {
    override fun run() {
        future.get()
    }
}
