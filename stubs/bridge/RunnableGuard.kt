// Stand-in for a thread-local "running" flag around a runnable (renamed).
package bridge

class RunnableGuard {
    @JvmField val flag = ThreadLocal<Boolean>()
}
