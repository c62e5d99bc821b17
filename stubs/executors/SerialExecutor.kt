// Stand-in for a serial executor.
package executors

import java.util.concurrent.Executor

class SerialExecutor(private val delegate: Executor) : Executor {
    /**
     * Commands go straight to the delegate here, so nothing runs them one at a time as a serial
     * executor does.
     */
    override fun execute(command: Runnable) = delegate.execute(command)
}
