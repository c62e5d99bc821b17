// Stand-in for a merged Callable that loads for its owner; not reached by a job.
package callables

import java.util.concurrent.Callable

class LoadTask(@JvmField val kind: Int, @JvmField val owner: Any?) : Callable<Any?> {
    override fun call(): Any? = throw UnsupportedOperationException()
}
